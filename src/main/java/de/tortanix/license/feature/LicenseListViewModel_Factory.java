/*
 * Creates LicenseListViewModel for Dagger from a GetLicensesUseCase provider and an
 * InfoEventLogger provider. create only stores the two providers. Each get call resolves both
 * providers and constructs a new view model through newInstance.
 */
package de.tortanix.license.feature;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.info.feature.InfoEventLogger;
import de.tortanix.license.domain.usecase.GetLicensesUseCase;

public final class LicenseListViewModel_Factory implements Factory<LicenseListViewModel> {
  private final Provider<GetLicensesUseCase> getLicensesProvider;

  private final Provider<InfoEventLogger> eventLoggerProvider;

  private LicenseListViewModel_Factory(Provider<GetLicensesUseCase> getLicensesProvider,
      Provider<InfoEventLogger> eventLoggerProvider) {
    this.getLicensesProvider = getLicensesProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public LicenseListViewModel get() {
    // The use case provider is queried first, so if it throws, the logger provider is never
    // reached and no view model is built.
    return newInstance(getLicensesProvider.get(), eventLoggerProvider.get());
  }

  public static LicenseListViewModel_Factory create(
      Provider<GetLicensesUseCase> getLicensesProvider,
      Provider<InfoEventLogger> eventLoggerProvider) {
    return new LicenseListViewModel_Factory(getLicensesProvider, eventLoggerProvider);
  }

  public static LicenseListViewModel newInstance(GetLicensesUseCase getLicensesUseCase,
      InfoEventLogger eventLogger) {
    return new LicenseListViewModel(getLicensesUseCase, eventLogger);
  }
}
