/*
 * Creates UpdateStoreSubscriptionUseCase for Dagger from a StoreSubscriptionsRepository provider.
 * get resolves the repository and passes it to newInstance, which calls the constructor. The class
 * holds no state beyond the provider given to create.
 */
package de.tortanix.merchant.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.merchant.domain.repository.StoreSubscriptionsRepository;

public final class UpdateStoreSubscriptionUseCase_Factory implements Factory<UpdateStoreSubscriptionUseCase> {
  private final Provider<StoreSubscriptionsRepository> storeSubscriptionsRepositoryProvider;

  private UpdateStoreSubscriptionUseCase_Factory(
      Provider<StoreSubscriptionsRepository> storeSubscriptionsRepositoryProvider) {
    this.storeSubscriptionsRepositoryProvider = storeSubscriptionsRepositoryProvider;
  }

  @Override
  public UpdateStoreSubscriptionUseCase get() {
    // Each call builds a new use case, and only the repository may be shared, depending on its
    // provider's binding.
    return newInstance(storeSubscriptionsRepositoryProvider.get());
  }

  public static UpdateStoreSubscriptionUseCase_Factory create(
      Provider<StoreSubscriptionsRepository> storeSubscriptionsRepositoryProvider) {
    return new UpdateStoreSubscriptionUseCase_Factory(storeSubscriptionsRepositoryProvider);
  }

  public static UpdateStoreSubscriptionUseCase newInstance(
      StoreSubscriptionsRepository storeSubscriptionsRepository) {
    // The repository is forwarded unchanged, and a null value would reach the constructor without
    // any check here.
    return new UpdateStoreSubscriptionUseCase(storeSubscriptionsRepository);
  }
}
