/*
 * Produces LeafletEventLogger objects for Dagger, each wrapping the AnalyticsRepository that the
 * provider returns at that moment.
 */
package de.tortanix.leaflet.feature;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.analytics.AnalyticsRepository;

public final class LeafletEventLogger_Factory implements Factory<LeafletEventLogger> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private LeafletEventLogger_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public LeafletEventLogger get() {
    // Each call looks up the analytics repository once and passes it to newInstance, which builds
    // a new logger; callers that already hold a repository can call newInstance directly.
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static LeafletEventLogger_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new LeafletEventLogger_Factory(analyticsRepositoryProvider);
  }

  public static LeafletEventLogger newInstance(AnalyticsRepository analyticsRepository) {
    return new LeafletEventLogger(analyticsRepository);
  }
}
