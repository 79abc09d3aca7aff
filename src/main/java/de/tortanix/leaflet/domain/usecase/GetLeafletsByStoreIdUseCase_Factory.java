/*
 * Creates GetLeafletsByStoreIdUseCase instances for Dagger, wiring in the LeafletsRepository
 * binding taken from a provider.
 */
package de.tortanix.leaflet.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.leaflet.domain.repository.LeafletsRepository;

public final class GetLeafletsByStoreIdUseCase_Factory implements Factory<GetLeafletsByStoreIdUseCase> {
  private final Provider<LeafletsRepository> leafletRepositoryProvider;

  private GetLeafletsByStoreIdUseCase_Factory(
      Provider<LeafletsRepository> leafletRepositoryProvider) {
    this.leafletRepositoryProvider = leafletRepositoryProvider;
  }

  @Override
  public GetLeafletsByStoreIdUseCase get() {
    // The repository is fetched from the provider on each get call, not stored when create runs,
    // and newInstance then builds a new use case around it.
    return newInstance(leafletRepositoryProvider.get());
  }

  public static GetLeafletsByStoreIdUseCase_Factory create(
      Provider<LeafletsRepository> leafletRepositoryProvider) {
    return new GetLeafletsByStoreIdUseCase_Factory(leafletRepositoryProvider);
  }

  public static GetLeafletsByStoreIdUseCase newInstance(LeafletsRepository leafletRepository) {
    return new GetLeafletsByStoreIdUseCase(leafletRepository);
  }
}
