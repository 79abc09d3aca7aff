/*
 * Builds MainEventLogger instances for Dagger. create wraps a provider of AnalyticsRepository.
 * Each get call then asks that provider for a repository and passes it to newInstance, which calls
 * the logger's constructor.
 */
package de.tortanix.bela.main.feature;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.analytics.AnalyticsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainEventLogger_Factory implements Factory<MainEventLogger> {
  // The repository is requested from the provider on each get call, not once when the factory is
  // created.
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private MainEventLogger_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public MainEventLogger get() {
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static MainEventLogger_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new MainEventLogger_Factory(analyticsRepositoryProvider);
  }

  public static MainEventLogger newInstance(AnalyticsRepository analyticsRepository) {
    return new MainEventLogger(analyticsRepository);
  }
}
