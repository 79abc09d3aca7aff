/*
 * Creates GetStoresUseCase for Dagger by combining the stores repository with a location
 * repository. get resolves each provider once per call and passes both results to newInstance,
 * which invokes the constructor. Each call therefore produces a fresh use case object.
 */
package de.tortanix.merchant.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.merchant.domain.repository.StoresRepository;
import de.tortanix.repository.LocationRepository;

/**
 * Supplies GetStoresUseCase from the stores repository and a LocationRepository from the
 * de.tortanix.repository package.
 */
public final class GetStoresUseCase_Factory implements Factory<GetStoresUseCase> {
  private final Provider<StoresRepository> storesRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private GetStoresUseCase_Factory(Provider<StoresRepository> storesRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.storesRepositoryProvider = storesRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetStoresUseCase get() {
    // The stores repository goes first and the location repository second, matching newInstance's
    // parameters.
    return newInstance(storesRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static GetStoresUseCase_Factory create(
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new GetStoresUseCase_Factory(storesRepositoryProvider, locationRepositoryProvider);
  }

  /**
   * No null checks are made on either repository before construction.
   */
  public static GetStoresUseCase newInstance(StoresRepository storesRepository,
      LocationRepository locationRepository) {
    return new GetStoresUseCase(storesRepository, locationRepository);
  }
}
