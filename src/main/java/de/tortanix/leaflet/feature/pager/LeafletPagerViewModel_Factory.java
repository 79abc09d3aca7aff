/*
 * Builds LeafletPagerViewModel instances for Dagger from a SavedStateHandle and the subscription,
 * leaflet and logging dependencies. create stores four providers. Each get call pulls a new value
 * from every provider and hands them to newInstance in constructor order, so this class caches
 * nothing.
 */
package de.tortanix.leaflet.feature.pager;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.leaflet.domain.usecase.GetLeafletsByStoreIdUseCase;
import de.tortanix.leaflet.feature.LeafletEventLogger;
import de.tortanix.merchant.domain.usecase.GetStoreSubscriptionIdsUseCase;

public final class LeafletPagerViewModel_Factory implements Factory<LeafletPagerViewModel> {
  /**
   * Supplies the saved-state handle, which is the first constructor argument, so it keeps the
   * first position in create, the constructor and newInstance.
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<GetStoreSubscriptionIdsUseCase> getSubscriptionsProvider;

  private final Provider<GetLeafletsByStoreIdUseCase> getLeafletProvider;

  private final Provider<LeafletEventLogger> eventLoggerProvider;

  private LeafletPagerViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<GetStoreSubscriptionIdsUseCase> getSubscriptionsProvider,
      Provider<GetLeafletsByStoreIdUseCase> getLeafletProvider,
      Provider<LeafletEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.getSubscriptionsProvider = getSubscriptionsProvider;
    this.getLeafletProvider = getLeafletProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public LeafletPagerViewModel get() {
    // The providers are queried left to right on each call, so a provider that throws stops the
    // later ones from being queried, and no view model is created.
    return newInstance(savedStateProvider.get(), getSubscriptionsProvider.get(), getLeafletProvider.get(), eventLoggerProvider.get());
  }

  public static LeafletPagerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<GetStoreSubscriptionIdsUseCase> getSubscriptionsProvider,
      Provider<GetLeafletsByStoreIdUseCase> getLeafletProvider,
      Provider<LeafletEventLogger> eventLoggerProvider) {
    return new LeafletPagerViewModel_Factory(savedStateProvider, getSubscriptionsProvider, getLeafletProvider, eventLoggerProvider);
  }

  /**
   * Static path for callers that already hold the resolved dependencies, which bypasses every
   * provider.
   */
  public static LeafletPagerViewModel newInstance(SavedStateHandle savedStateHandle,
      GetStoreSubscriptionIdsUseCase getSubscriptionIdsUseCase,
      GetLeafletsByStoreIdUseCase getLeafletsUseCase, LeafletEventLogger eventLogger) {
    return new LeafletPagerViewModel(savedStateHandle, getSubscriptionIdsUseCase, getLeafletsUseCase, eventLogger);
  }
}
