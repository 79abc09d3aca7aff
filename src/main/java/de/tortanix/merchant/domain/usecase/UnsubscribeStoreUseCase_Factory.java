/*
 * Creates UnsubscribeStoreUseCase for Dagger from a StoreSubscriptionsRepository provider. get
 * resolves the repository and passes it to newInstance, which calls the constructor directly. It
 * uses the same repository dependency as the subscribe factory.
 */
package de.tortanix.merchant.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.merchant.domain.repository.StoreSubscriptionsRepository;

public final class UnsubscribeStoreUseCase_Factory implements Factory<UnsubscribeStoreUseCase> {
  private final Provider<StoreSubscriptionsRepository> storeSubscriptionsRepositoryProvider;

  private UnsubscribeStoreUseCase_Factory(
      Provider<StoreSubscriptionsRepository> storeSubscriptionsRepositoryProvider) {
    this.storeSubscriptionsRepositoryProvider = storeSubscriptionsRepositoryProvider;
  }

  @Override
  public UnsubscribeStoreUseCase get() {
    // The provider is queried on each call, so any sharing of the repository comes from how that
    // provider is bound.
    return newInstance(storeSubscriptionsRepositoryProvider.get());
  }

  public static UnsubscribeStoreUseCase_Factory create(
      Provider<StoreSubscriptionsRepository> storeSubscriptionsRepositoryProvider) {
    return new UnsubscribeStoreUseCase_Factory(storeSubscriptionsRepositoryProvider);
  }

  public static UnsubscribeStoreUseCase newInstance(
      StoreSubscriptionsRepository storeSubscriptionsRepository) {
    // A caller holding a repository can build the use case here without Dagger.
    return new UnsubscribeStoreUseCase(storeSubscriptionsRepository);
  }
}
