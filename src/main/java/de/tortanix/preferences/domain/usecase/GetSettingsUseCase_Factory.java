/*
 * Builds GetSettingsUseCase for Dagger from three providers: the settings repository, error
 * reporting and analytics. create stores them, and get reads all three and passes them to
 * newInstance in that order, which matches the constructor's parameter order.
 */
package de.tortanix.preferences.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.analytics.AnalyticsRepository;
import de.tortanix.preferences.domain.repository.SettingsRepository;
import de.tortanix.whitelabel.feature.log.ErrorReportingRepository;

public final class GetSettingsUseCase_Factory implements Factory<GetSettingsUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ErrorReportingRepository> errorReportingRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  /**
   * Private, so create is the only entry point; no provider is read until get is called.
   */
  private GetSettingsUseCase_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ErrorReportingRepository> errorReportingRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.errorReportingRepositoryProvider = errorReportingRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public GetSettingsUseCase get() {
    // Settings are resolved first, then error reporting, then analytics. Each call yields a fresh
    // use case built from the current provider values.
    return newInstance(settingsRepositoryProvider.get(), errorReportingRepositoryProvider.get(), analyticsRepositoryProvider.get());
  }

  public static GetSettingsUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ErrorReportingRepository> errorReportingRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new GetSettingsUseCase_Factory(settingsRepositoryProvider, errorReportingRepositoryProvider, analyticsRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the use case without providers;
   * the argument order must match the constructor.
   */
  public static GetSettingsUseCase newInstance(SettingsRepository settingsRepository,
      ErrorReportingRepository errorReportingRepository,
      AnalyticsRepository analyticsRepository) {
    return new GetSettingsUseCase(settingsRepository, errorReportingRepository, analyticsRepository);
  }
}
