/*
 * Creates GetStoreByIdUseCase for Dagger from a StoresRepository provider. get resolves the
 * repository through its provider and passes it to newInstance, which calls the constructor. Each
 * call builds a new use case object.
 */
package de.tortanix.merchant.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.merchant.domain.repository.StoresRepository;

public final class GetStoreByIdUseCase_Factory implements Factory<GetStoreByIdUseCase> {
  private final Provider<StoresRepository> storeRepositoryProvider;

  private GetStoreByIdUseCase_Factory(Provider<StoresRepository> storeRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public GetStoreByIdUseCase get() {
    return newInstance(storeRepositoryProvider.get());
  }

  public static GetStoreByIdUseCase_Factory create(
      Provider<StoresRepository> storeRepositoryProvider) {
    return new GetStoreByIdUseCase_Factory(storeRepositoryProvider);
  }

  /**
   * Callers can also use this directly with a repository they already hold, without going through
   * a provider.
   */
  public static GetStoreByIdUseCase newInstance(StoresRepository storeRepository) {
    return new GetStoreByIdUseCase(storeRepository);
  }
}
