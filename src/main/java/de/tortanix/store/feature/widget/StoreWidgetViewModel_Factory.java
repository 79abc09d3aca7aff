/*
 * Builds StoreWidgetViewModel instances for the Dagger graph. create stores providers for a
 * subscriptions use case, an update use case and a logger without resolving them. Each get call
 * then asks every provider for a value and hands the results to newInstance, which calls the view
 * model constructor in that same order.
 */
package de.tortanix.store.feature.widget;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.merchant.domain.usecase.GetStoreSubscriptionsUseCase;
import de.tortanix.merchant.domain.usecase.UpdateStoreSubscriptionUseCase;
import de.tortanix.store.feature.StoreEventLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class StoreWidgetViewModel_Factory implements Factory<StoreWidgetViewModel> {
  // Despite the field name, this supplies GetStoreSubscriptionsUseCase rather than a stores use
  // case.
  private final Provider<GetStoreSubscriptionsUseCase> getStoresProvider;

  private final Provider<UpdateStoreSubscriptionUseCase> updateSubscriptionProvider;

  private final Provider<StoreEventLogger> eventLoggerProvider;

  private StoreWidgetViewModel_Factory(Provider<GetStoreSubscriptionsUseCase> getStoresProvider,
      Provider<UpdateStoreSubscriptionUseCase> updateSubscriptionProvider,
      Provider<StoreEventLogger> eventLoggerProvider) {
    this.getStoresProvider = getStoresProvider;
    this.updateSubscriptionProvider = updateSubscriptionProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public StoreWidgetViewModel get() {
    // All three providers are queried again on every call, so any sharing of dependencies between
    // view models comes from the providers' scoping.
    return newInstance(getStoresProvider.get(), updateSubscriptionProvider.get(), eventLoggerProvider.get());
  }

  public static StoreWidgetViewModel_Factory create(
      Provider<GetStoreSubscriptionsUseCase> getStoresProvider,
      Provider<UpdateStoreSubscriptionUseCase> updateSubscriptionProvider,
      Provider<StoreEventLogger> eventLoggerProvider) {
    return new StoreWidgetViewModel_Factory(getStoresProvider, updateSubscriptionProvider, eventLoggerProvider);
  }

  // Builds the view model directly from dependencies the caller already holds, passing them to the
  // constructor in the order received.
  public static StoreWidgetViewModel newInstance(GetStoreSubscriptionsUseCase gssuc,
      UpdateStoreSubscriptionUseCase ussuc, StoreEventLogger eventLogger) {
    return new StoreWidgetViewModel(gssuc, ussuc, eventLogger);
  }
}
