/*
 * Builds LeafletListViewModel instances for Dagger by taking one value from each of four providers
 * on every get call and passing them to the view model constructor in a fixed order. create only
 * stores the providers, and get resolves them again each time, so this class caches neither
 * dependencies nor view models. newInstance is a static path for callers that already hold the
 * four dependencies and want to skip the providers.
 */
package de.tortanix.leaflet.feature.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.leaflet.domain.usecase.GetLeafletsByStoreIdUseCase;
import de.tortanix.leaflet.feature.LeafletEventLogger;
import de.tortanix.merchant.domain.usecase.GetStoreSubscriptionIdsUseCase;
import de.tortanix.store.feature.StoreEventLogger;

public final class LeafletListViewModel_Factory implements Factory<LeafletListViewModel> {
  private final Provider<GetStoreSubscriptionIdsUseCase> getSubscriptionsProvider;

  private final Provider<GetLeafletsByStoreIdUseCase> getLeafletsProvider;

  private final Provider<LeafletEventLogger> eventLoggerProvider;

  private final Provider<StoreEventLogger> storeEventLoggerProvider;

  /**
   * Private, so instances come only through create, which takes the providers in the same order as
   * the constructor.
   */
  private LeafletListViewModel_Factory(
      Provider<GetStoreSubscriptionIdsUseCase> getSubscriptionsProvider,
      Provider<GetLeafletsByStoreIdUseCase> getLeafletsProvider,
      Provider<LeafletEventLogger> eventLoggerProvider,
      Provider<StoreEventLogger> storeEventLoggerProvider) {
    this.getSubscriptionsProvider = getSubscriptionsProvider;
    this.getLeafletsProvider = getLeafletsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.storeEventLoggerProvider = storeEventLoggerProvider;
  }

  @Override
  public LeafletListViewModel get() {
    // Java evaluates these arguments left to right, so if a provider throws, the providers after
    // it are not queried and no view model is built. Whether two calls share a dependency depends
    // on that provider, not on this factory.
    return newInstance(getSubscriptionsProvider.get(), getLeafletsProvider.get(), eventLoggerProvider.get(), storeEventLoggerProvider.get());
  }

  public static LeafletListViewModel_Factory create(
      Provider<GetStoreSubscriptionIdsUseCase> getSubscriptionsProvider,
      Provider<GetLeafletsByStoreIdUseCase> getLeafletsProvider,
      Provider<LeafletEventLogger> eventLoggerProvider,
      Provider<StoreEventLogger> storeEventLoggerProvider) {
    return new LeafletListViewModel_Factory(getSubscriptionsProvider, getLeafletsProvider, eventLoggerProvider, storeEventLoggerProvider);
  }

  public static LeafletListViewModel newInstance(GetStoreSubscriptionIdsUseCase getSubscriptionIdsUseCase,
      GetLeafletsByStoreIdUseCase getLeafletsUseCase, LeafletEventLogger eventLogger,
      StoreEventLogger storeEventLogger) {
    return new LeafletListViewModel(getSubscriptionIdsUseCase, getLeafletsUseCase, eventLogger, storeEventLogger);
  }
}
