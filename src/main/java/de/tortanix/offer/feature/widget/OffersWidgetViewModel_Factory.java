/*
 * Builds OffersWidgetViewModel instances for Dagger from two providers: one for offer fetching and
 * one for event logging. create stores the providers, and each get call reads both and hands the
 * values to newInstance.
 */
package de.tortanix.offer.feature.widget;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.offer.domain.usecase.GetOffersUseCase;
import de.tortanix.offer.feature.OfferEventLogger;

public final class OffersWidgetViewModel_Factory implements Factory<OffersWidgetViewModel> {
  private final Provider<GetOffersUseCase> getOffersProvider;

  private final Provider<OfferEventLogger> eventLoggerProvider;

  /**
   * Private, so create is the only way in; the providers are not read until get runs.
   */
  private OffersWidgetViewModel_Factory(Provider<GetOffersUseCase> getOffersProvider,
      Provider<OfferEventLogger> eventLoggerProvider) {
    this.getOffersProvider = getOffersProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public OffersWidgetViewModel get() {
    // The offers use case is resolved before the logger, and every call builds a new view model
    // from whatever the providers return at that moment.
    return newInstance(getOffersProvider.get(), eventLoggerProvider.get());
  }

  public static OffersWidgetViewModel_Factory create(
      Provider<GetOffersUseCase> getOffersProvider,
      Provider<OfferEventLogger> eventLoggerProvider) {
    return new OffersWidgetViewModel_Factory(getOffersProvider, eventLoggerProvider);
  }

  public static OffersWidgetViewModel newInstance(GetOffersUseCase getOffersUseCase,
      OfferEventLogger offerEventLogger) {
    return new OffersWidgetViewModel(getOffersUseCase, offerEventLogger);
  }
}
