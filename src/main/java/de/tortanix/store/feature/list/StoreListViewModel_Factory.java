/*
 * Builds StoreListViewModel instances for the Dagger graph. create stores three providers without
 * resolving them. Each get call then asks every provider for a value and passes the results to
 * newInstance, which calls the view model constructor. Because of this, the dependencies are
 * looked up only when a view model is requested.
 */
package de.tortanix.store.feature.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.merchant.domain.usecase.GetStoresUseCase;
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
public final class StoreListViewModel_Factory implements Factory<StoreListViewModel> {
  private final Provider<UpdateStoreSubscriptionUseCase> updateSubscriptionProvider;

  private final Provider<GetStoresUseCase> getStoresProvider;

  private final Provider<StoreEventLogger> eventLoggerProvider;

  // Private, so instances come only through create.
  private StoreListViewModel_Factory(
      Provider<UpdateStoreSubscriptionUseCase> updateSubscriptionProvider,
      Provider<GetStoresUseCase> getStoresProvider, Provider<StoreEventLogger> eventLoggerProvider) {
    this.updateSubscriptionProvider = updateSubscriptionProvider;
    this.getStoresProvider = getStoresProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public StoreListViewModel get() {
    // Each call queries all three providers again, so whether two view models share a dependency
    // depends on how that provider is scoped.
    return newInstance(updateSubscriptionProvider.get(), getStoresProvider.get(), eventLoggerProvider.get());
  }

  public static StoreListViewModel_Factory create(
      Provider<UpdateStoreSubscriptionUseCase> updateSubscriptionProvider,
      Provider<GetStoresUseCase> getStoresProvider,
      Provider<StoreEventLogger> eventLoggerProvider) {
    return new StoreListViewModel_Factory(updateSubscriptionProvider, getStoresProvider, eventLoggerProvider);
  }

  // Lets callers that already hold the dependencies build the view model without a factory. The
  // arguments go to the constructor in the order received: update use case, stores use case,
  // logger.
  public static StoreListViewModel newInstance(UpdateStoreSubscriptionUseCase ussuc,
      GetStoresUseCase gsuc, StoreEventLogger eventLogger) {
    return new StoreListViewModel(ussuc, gsuc, eventLogger);
  }
}
