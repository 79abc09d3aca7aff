/*
 * Creates GetLicensesUseCase for Dagger from a single LicenseRepository provider. get asks the
 * provider for a repository on each call and passes it to newInstance, which calls the constructor
 * directly, so every get returns a new use case.
 */
package de.tortanix.license.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.license.domain.repository.LicenseRepository;

public final class GetLicensesUseCase_Factory implements Factory<GetLicensesUseCase> {
  private final Provider<LicenseRepository> licenseRepositoryProvider;

  private GetLicensesUseCase_Factory(Provider<LicenseRepository> licenseRepositoryProvider) {
    this.licenseRepositoryProvider = licenseRepositoryProvider;
  }

  @Override
  public GetLicensesUseCase get() {
    return newInstance(licenseRepositoryProvider.get());
  }

  public static GetLicensesUseCase_Factory create(
      Provider<LicenseRepository> licenseRepositoryProvider) {
    return new GetLicensesUseCase_Factory(licenseRepositoryProvider);
  }

  public static GetLicensesUseCase newInstance(LicenseRepository licenseRepository) {
    return new GetLicensesUseCase(licenseRepository);
  }
}
