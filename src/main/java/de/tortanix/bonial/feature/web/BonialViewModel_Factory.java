/*
 * Builds BonialViewModel instances for Dagger from providers of the Bonial URL use case, the add
 * item use case and the store event logger. The constructor is private, so a caller gets the
 * factory only through create. Each later get call queries all three providers and hands the
 * results to newInstance in constructor order.
 */
package de.tortanix.bonial.feature.web;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.bonial.feature.usecase.GetBonialUrlUseCase;
import de.tortanix.shoppinglist.domain.usecase.AddItemUseCase;
import de.tortanix.store.feature.StoreEventLogger;

public final class BonialViewModel_Factory implements Factory<BonialViewModel> {
  private final Provider<GetBonialUrlUseCase> getSubscriptionUrlProvider;

  private final Provider<AddItemUseCase> addToShoppingListProvider;

  private final Provider<StoreEventLogger> eventLoggerProvider;

  private BonialViewModel_Factory(Provider<GetBonialUrlUseCase> getSubscriptionUrlProvider,
      Provider<AddItemUseCase> addToShoppingListProvider,
      Provider<StoreEventLogger> eventLoggerProvider) {
    this.getSubscriptionUrlProvider = getSubscriptionUrlProvider;
    this.addToShoppingListProvider = addToShoppingListProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public BonialViewModel get() {
    // The providers are read in the same order as the view model's constructor parameters, and
    // each call yields a fresh view model.
    return newInstance(getSubscriptionUrlProvider.get(), addToShoppingListProvider.get(), eventLoggerProvider.get());
  }

  public static BonialViewModel_Factory create(
      Provider<GetBonialUrlUseCase> getSubscriptionUrlProvider,
      Provider<AddItemUseCase> addToShoppingListProvider,
      Provider<StoreEventLogger> eventLoggerProvider) {
    return new BonialViewModel_Factory(getSubscriptionUrlProvider, addToShoppingListProvider, eventLoggerProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the view model without
   * going through providers.
   */
  public static BonialViewModel newInstance(GetBonialUrlUseCase getSubscriptionUrl,
      AddItemUseCase addToShoppingList, StoreEventLogger eventLogger) {
    return new BonialViewModel(getSubscriptionUrl, addToShoppingList, eventLogger);
  }
}
