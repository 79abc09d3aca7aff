/*
 * Supplies OfferEventLogger objects to Dagger by resolving an AnalyticsRepository from the stored
 * provider on each get call and passing it to the constructor through newInstance.
 */
package de.tortanix.offer.feature;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.analytics.AnalyticsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferEventLogger_Factory implements Factory<OfferEventLogger> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private OfferEventLogger_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public OfferEventLogger get() {
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static OfferEventLogger_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new OfferEventLogger_Factory(analyticsRepositoryProvider);
  }

  // Static entry point for callers that already hold a repository and need no provider lookup.
  public static OfferEventLogger newInstance(AnalyticsRepository analyticsRepository) {
    return new OfferEventLogger(analyticsRepository);
  }
}
