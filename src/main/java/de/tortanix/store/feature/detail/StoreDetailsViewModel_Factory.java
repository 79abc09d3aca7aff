/*
 * Creates StoreDetailsViewModel instances for Dagger from five providers: the saved state handle,
 * the store lookup, the subscription id lookup, the subscription update use case and the event
 * logger. create stores the providers. Each get() call asks every provider for a value, in
 * constructor order, and hands them to newInstance. Whether values are shared between calls
 * depends on how the providers are scoped, not on this class.
 */
package de.tortanix.store.feature.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.merchant.domain.usecase.GetStoreByIdUseCase;
import de.tortanix.merchant.domain.usecase.GetStoreSubscriptionIdsUseCase;
import de.tortanix.merchant.domain.usecase.UpdateStoreSubscriptionUseCase;
import de.tortanix.store.feature.StoreEventLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreDetailsViewModel_Factory implements Factory<StoreDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<GetStoreByIdUseCase> getStoreProvider;

  private final Provider<GetStoreSubscriptionIdsUseCase> getSubscriptionsProvider;

  private final Provider<UpdateStoreSubscriptionUseCase> updateSubscriptionProvider;

  private final Provider<StoreEventLogger> eventLoggerProvider;

  // The constructor is private, so instances come only from create.
  private StoreDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
                                        Provider<GetStoreByIdUseCase> getStoreProvider,
                                        Provider<GetStoreSubscriptionIdsUseCase> getSubscriptionsProvider,
                                        Provider<UpdateStoreSubscriptionUseCase> updateSubscriptionProvider,
                                        Provider<StoreEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.getStoreProvider = getStoreProvider;
    this.getSubscriptionsProvider = getSubscriptionsProvider;
    this.updateSubscriptionProvider = updateSubscriptionProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public StoreDetailsViewModel get() {
    // get() caches nothing: each call fetches all five dependencies again and returns a separate
    // StoreDetailsViewModel.
    return newInstance(savedStateProvider.get(), getStoreProvider.get(), getSubscriptionsProvider.get(), updateSubscriptionProvider.get(), eventLoggerProvider.get());
  }

  public static StoreDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<GetStoreByIdUseCase> getStoreProvider,
      Provider<GetStoreSubscriptionIdsUseCase> getSubscriptionsProvider,
      Provider<UpdateStoreSubscriptionUseCase> updateSubscriptionProvider,
      Provider<StoreEventLogger> eventLoggerProvider) {
    return new StoreDetailsViewModel_Factory(savedStateProvider, getStoreProvider, getSubscriptionsProvider, updateSubscriptionProvider, eventLoggerProvider);
  }

  // Builds the ViewModel directly from ready values, without providers; the argument order matches
  // the StoreDetailsViewModel constructor.
  public static StoreDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetStoreByIdUseCase getStoreUseCase, GetStoreSubscriptionIdsUseCase getSubscriptionsUseCase,
      UpdateStoreSubscriptionUseCase updateSubscriptionUseCase, StoreEventLogger eventLogger) {
    return new StoreDetailsViewModel(savedStateHandle, getStoreUseCase, getSubscriptionsUseCase, updateSubscriptionUseCase, eventLogger);
  }
}
