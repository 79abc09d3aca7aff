/*
 * Creates GetStoreSubscriptionsUseCase for Dagger from two repositories: the store subscriptions
 * repository and the stores repository. get resolves both providers and passes the results to
 * newInstance, which calls the constructor. This is the only use case factory among these that
 * needs both the subscription and the store repository.
 */
package de.tortanix.merchant.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.merchant.domain.repository.StoreSubscriptionsRepository;
import de.tortanix.merchant.domain.repository.StoresRepository;

public final class GetStoreSubscriptionsUseCase_Factory implements Factory<GetStoreSubscriptionsUseCase> {
  private final Provider<StoreSubscriptionsRepository> storeSubscriptionsRepositoryProvider;

  private final Provider<StoresRepository> storesRepositoryProvider;

  private GetStoreSubscriptionsUseCase_Factory(
      Provider<StoreSubscriptionsRepository> storeSubscriptionsRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider) {
    this.storeSubscriptionsRepositoryProvider = storeSubscriptionsRepositoryProvider;
    this.storesRepositoryProvider = storesRepositoryProvider;
  }

  @Override
  public GetStoreSubscriptionsUseCase get() {
    // The subscriptions repository is resolved first and the stores repository second, matching
    // the constructor's parameter order. Swapping them would not compile, because the two types
    // differ.
    return newInstance(storeSubscriptionsRepositoryProvider.get(), storesRepositoryProvider.get());
  }

  public static GetStoreSubscriptionsUseCase_Factory create(
      Provider<StoreSubscriptionsRepository> storeSubscriptionsRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider) {
    return new GetStoreSubscriptionsUseCase_Factory(storeSubscriptionsRepositoryProvider, storesRepositoryProvider);
  }

  /**
   * Callers can use this directly with both repositories already in hand, skipping the providers.
   */
  public static GetStoreSubscriptionsUseCase newInstance(
      StoreSubscriptionsRepository storeSubscriptionsRepository,
      StoresRepository storesRepository) {
    return new GetStoreSubscriptionsUseCase(storeSubscriptionsRepository, storesRepository);
  }
}
