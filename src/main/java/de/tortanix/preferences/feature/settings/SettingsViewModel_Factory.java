/*
 * Builds SettingsViewModel from five dependencies, each reached through its own Provider. These
 * are a GetSettingsUseCase, the analytics, reporting and night-mode update use cases, and a
 * SettingsEventLogger. create captures the providers, and get resolves all five at call time and
 * hands them to newInstance, which calls the constructor.
 */
package de.tortanix.preferences.feature.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.preferences.domain.usecase.GetSettingsUseCase;
import de.tortanix.preferences.domain.usecase.UpdateAnalyticsUseCase;
import de.tortanix.preferences.domain.usecase.UpdateNightModeUseCase;
import de.tortanix.preferences.domain.usecase.UpdateReportingUseCase;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<GetSettingsUseCase> getSettingsProvider;

  private final Provider<UpdateAnalyticsUseCase> setAnalyticsProvider;

  private final Provider<UpdateReportingUseCase> setReportingProvider;

  private final Provider<UpdateNightModeUseCase> setNightModeProvider;

  private final Provider<SettingsEventLogger> eventLoggerProvider;

  private SettingsViewModel_Factory(Provider<GetSettingsUseCase> getSettingsProvider,
      Provider<UpdateAnalyticsUseCase> setAnalyticsProvider,
      Provider<UpdateReportingUseCase> setReportingProvider,
      Provider<UpdateNightModeUseCase> setNightModeProvider,
      Provider<SettingsEventLogger> eventLoggerProvider) {
    // Providers are stored as given, and nothing is resolved until get.
    this.getSettingsProvider = getSettingsProvider;
    this.setAnalyticsProvider = setAnalyticsProvider;
    this.setReportingProvider = setReportingProvider;
    this.setNightModeProvider = setNightModeProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // All five providers are queried in the constructor's parameter order on every get. Since the
    // five types differ, passing them in a wrong order fails to compile instead of binding the
    // wrong dependency.
    return newInstance(getSettingsProvider.get(), setAnalyticsProvider.get(), setReportingProvider.get(), setNightModeProvider.get(), eventLoggerProvider.get());
  }

  /**
   * create does not check its arguments, so a null provider shows up only as a
   * NullPointerException at the first get.
   */
  public static SettingsViewModel_Factory create(
      Provider<GetSettingsUseCase> getSettingsProvider,
      Provider<UpdateAnalyticsUseCase> setAnalyticsProvider,
      Provider<UpdateReportingUseCase> setReportingProvider,
      Provider<UpdateNightModeUseCase> setNightModeProvider,
      Provider<SettingsEventLogger> eventLoggerProvider) {
    return new SettingsViewModel_Factory(getSettingsProvider, setAnalyticsProvider, setReportingProvider, setNightModeProvider, eventLoggerProvider);
  }

  /**
   * newInstance lets a caller that already holds all five dependencies build the view model
   * without any providers.
   */
  public static SettingsViewModel newInstance(GetSettingsUseCase getSettingsUseCase,
      UpdateAnalyticsUseCase setAnalyticsUseCase, UpdateReportingUseCase setReportingUseCase,
      UpdateNightModeUseCase setNightModeUseCase, SettingsEventLogger eventLogger) {
    return new SettingsViewModel(getSettingsUseCase, setAnalyticsUseCase, setReportingUseCase, setNightModeUseCase, eventLogger);
  }
}
