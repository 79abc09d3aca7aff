/*
 * Builds NewsEventLogger instances for Dagger. create stores a provider of AnalyticsRepository,
 * and each get call asks that provider for a repository and passes it to newInstance, so every get
 * builds a new logger.
 */
package de.tortanix.news.feature;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.analytics.AnalyticsRepository;

public final class NewsEventLogger_Factory implements Factory<NewsEventLogger> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private NewsEventLogger_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public NewsEventLogger get() {
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static NewsEventLogger_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new NewsEventLogger_Factory(analyticsRepositoryProvider);
  }

  /**
   * newInstance lets callers that already hold a repository build a logger without a provider.
   */
  public static NewsEventLogger newInstance(AnalyticsRepository analyticsRepository) {
    return new NewsEventLogger(analyticsRepository);
  }
}
