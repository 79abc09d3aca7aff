/*
 * Builds GetBonialUrlUseCase instances for Dagger from two repository providers. The constructor
 * is private, so callers first obtain the factory through create and then call get. Each get call
 * pulls one store subscriptions repository and one stores repository from the providers and passes
 * them to newInstance.
 */
package de.tortanix.bonial.feature.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.merchant.domain.repository.StoreSubscriptionsRepository;
import de.tortanix.merchant.domain.repository.StoresRepository;

public final class GetBonialUrlUseCase_Factory implements Factory<GetBonialUrlUseCase> {
  private final Provider<StoreSubscriptionsRepository> storeSubscriptionsRepositoryProvider;

  private final Provider<StoresRepository> storesRepositoryProvider;

  private GetBonialUrlUseCase_Factory(
      Provider<StoreSubscriptionsRepository> storeSubscriptionsRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider) {
    this.storeSubscriptionsRepositoryProvider = storeSubscriptionsRepositoryProvider;
    this.storesRepositoryProvider = storesRepositoryProvider;
  }

  @Override
  public GetBonialUrlUseCase get() {
    // Both providers are queried on every call, so each get returns a new use case built from
    // whatever the providers hand out at that moment.
    return newInstance(storeSubscriptionsRepositoryProvider.get(), storesRepositoryProvider.get());
  }

  public static GetBonialUrlUseCase_Factory create(
      Provider<StoreSubscriptionsRepository> storeSubscriptionsRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider) {
    return new GetBonialUrlUseCase_Factory(storeSubscriptionsRepositoryProvider, storesRepositoryProvider);
  }

  public static GetBonialUrlUseCase newInstance(
      StoreSubscriptionsRepository storeSubscriptionsRepository, StoresRepository storesRepository) {
    return new GetBonialUrlUseCase(storeSubscriptionsRepository, storesRepository);
  }
}
