/*
 * Creates OfferListViewModel instances for Dagger from two providers, one for GetOffersUseCase and
 * one for OfferEventLogger. Each get call resolves both providers and passes the results to
 * newInstance, which calls the view model constructor.
 */
package de.tortanix.offer.feature.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.offer.domain.usecase.GetOffersUseCase;
import de.tortanix.offer.feature.OfferEventLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferListViewModel_Factory implements Factory<OfferListViewModel> {
  private final Provider<GetOffersUseCase> getOffersProvider;

  private final Provider<OfferEventLogger> eventLoggerProvider;

  private OfferListViewModel_Factory(Provider<GetOffersUseCase> getOffersProvider,
      Provider<OfferEventLogger> eventLoggerProvider) {
    this.getOffersProvider = getOffersProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public OfferListViewModel get() {
    // Arguments are resolved in constructor order, the use case first and then the logger. A fresh
    // view model is created on every call.
    return newInstance(getOffersProvider.get(), eventLoggerProvider.get());
  }

  public static OfferListViewModel_Factory create(Provider<GetOffersUseCase> getOffersProvider,
      Provider<OfferEventLogger> eventLoggerProvider) {
    return new OfferListViewModel_Factory(getOffersProvider, eventLoggerProvider);
  }

  public static OfferListViewModel newInstance(GetOffersUseCase getOffers,
      OfferEventLogger eventLogger) {
    return new OfferListViewModel(getOffers, eventLogger);
  }
}
