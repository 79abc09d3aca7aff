/*
 * Builds StoreEventLogger instances for Dagger. The factory holds a provider of
 * AnalyticsRepository, and each get() call takes a repository from it and passes it to
 * newInstance, which calls the constructor.
 */
package de.tortanix.store.feature;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.analytics.AnalyticsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreEventLogger_Factory implements Factory<StoreEventLogger> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private StoreEventLogger_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public StoreEventLogger get() {
    return newInstance(analyticsRepositoryProvider.get());
  }

  // Since the constructor is private, this is the only way to get a factory; the provider is
  // stored as given, with no null check.
  public static StoreEventLogger_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new StoreEventLogger_Factory(analyticsRepositoryProvider);
  }

  public static StoreEventLogger newInstance(AnalyticsRepository analyticsRepository) {
    return new StoreEventLogger(analyticsRepository);
  }
}
