/*
 * Creates GetStoreSubscriptionIdsUseCase for Dagger, wiring in a StoreSubscriptionsRepository. get
 * asks the provider for the repository and hands it to newInstance. The same repository type also
 * feeds the subscribe, unsubscribe and update subscription use case factories.
 */
package de.tortanix.merchant.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.merchant.domain.repository.StoreSubscriptionsRepository;

public final class GetStoreSubscriptionIdsUseCase_Factory implements Factory<GetStoreSubscriptionIdsUseCase> {
  private final Provider<StoreSubscriptionsRepository> storeSubscriptionsRepositoryProvider;

  private GetStoreSubscriptionIdsUseCase_Factory(
      Provider<StoreSubscriptionsRepository> storeSubscriptionsRepositoryProvider) {
    this.storeSubscriptionsRepositoryProvider = storeSubscriptionsRepositoryProvider;
  }

  @Override
  public GetStoreSubscriptionIdsUseCase get() {
    // A new use case is constructed on every call, while the repository's lifetime depends on how
    // its provider is bound.
    return newInstance(storeSubscriptionsRepositoryProvider.get());
  }

  public static GetStoreSubscriptionIdsUseCase_Factory create(
      Provider<StoreSubscriptionsRepository> storeSubscriptionsRepositoryProvider) {
    return new GetStoreSubscriptionIdsUseCase_Factory(storeSubscriptionsRepositoryProvider);
  }

  /**
   * No null check happens here, and a null repository would reach the constructor unchanged.
   */
  public static GetStoreSubscriptionIdsUseCase newInstance(
      StoreSubscriptionsRepository storeSubscriptionsRepository) {
    return new GetStoreSubscriptionIdsUseCase(storeSubscriptionsRepository);
  }
}
