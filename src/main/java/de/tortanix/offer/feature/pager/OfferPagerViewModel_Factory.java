/*
 * Builds OfferPagerViewModel instances for Dagger. The static create method wraps the four
 * dependency providers once. Each get call then pulls one value from every provider and passes
 * them, in constructor order, to newInstance. Whether the view model shares its dependencies with
 * others depends only on how those providers are scoped.
 */
package de.tortanix.offer.feature.pager;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.offer.domain.usecase.GetOffersUseCase;
import de.tortanix.offer.feature.OfferEventLogger;
import de.tortanix.shoppinglist.domain.usecase.AddItemUseCase;

public final class OfferPagerViewModel_Factory implements Factory<OfferPagerViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<GetOffersUseCase> getOffersProvider;

  private final Provider<AddItemUseCase> addItemToShoppingListProvider;

  private final Provider<OfferEventLogger> eventLoggerProvider;

  /**
   * Private, so instances come only through create; the providers are stored as given and are
   * first read inside get.
   */
  private OfferPagerViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<GetOffersUseCase> getOffersProvider,
      Provider<AddItemUseCase> addItemToShoppingListProvider,
      Provider<OfferEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.getOffersProvider = getOffersProvider;
    this.addItemToShoppingListProvider = addItemToShoppingListProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public OfferPagerViewModel get() {
    // The providers are called left to right: saved state first, then the offers use case, the
    // shopping-list use case and the logger. Each call returns a new view model.
    return newInstance(savedStateProvider.get(), getOffersProvider.get(), addItemToShoppingListProvider.get(), eventLoggerProvider.get());
  }

  public static OfferPagerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider, Provider<GetOffersUseCase> getOffersProvider,
      Provider<AddItemUseCase> addItemToShoppingListProvider,
      Provider<OfferEventLogger> eventLoggerProvider) {
    return new OfferPagerViewModel_Factory(savedStateProvider, getOffersProvider, addItemToShoppingListProvider, eventLoggerProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model directly, without
   * wrapping them in providers.
   */
  public static OfferPagerViewModel newInstance(SavedStateHandle savedState,
      GetOffersUseCase getOffersUseCase, AddItemUseCase addItemToShoppingListUseCase,
      OfferEventLogger offerEventLogger) {
    return new OfferPagerViewModel(savedState, getOffersUseCase, addItemToShoppingListUseCase, offerEventLogger);
  }
}
