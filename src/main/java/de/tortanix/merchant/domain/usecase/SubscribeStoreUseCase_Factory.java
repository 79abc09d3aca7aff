/*
 * Creates SubscribeStoreUseCase for Dagger from a StoreSubscriptionsRepository provider. get
 * resolves the repository and forwards it to newInstance, which calls the constructor. A new use
 * case is built on every call.
 */
package de.tortanix.merchant.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.merchant.domain.repository.StoreSubscriptionsRepository;

public final class SubscribeStoreUseCase_Factory implements Factory<SubscribeStoreUseCase> {
  private final Provider<StoreSubscriptionsRepository> storeSubscriptionsRepositoryProvider;

  private SubscribeStoreUseCase_Factory(
      Provider<StoreSubscriptionsRepository> storeSubscriptionsRepositoryProvider) {
    this.storeSubscriptionsRepositoryProvider = storeSubscriptionsRepositoryProvider;
  }

  @Override
  public SubscribeStoreUseCase get() {
    return newInstance(storeSubscriptionsRepositoryProvider.get());
  }

  /**
   * This is the only way to obtain the factory, because the constructor is private.
   */
  public static SubscribeStoreUseCase_Factory create(
      Provider<StoreSubscriptionsRepository> storeSubscriptionsRepositoryProvider) {
    return new SubscribeStoreUseCase_Factory(storeSubscriptionsRepositoryProvider);
  }

  public static SubscribeStoreUseCase newInstance(
      StoreSubscriptionsRepository storeSubscriptionsRepository) {
    // The repository is passed straight through, and no null check happens here.
    return new SubscribeStoreUseCase(storeSubscriptionsRepository);
  }
}
