/*
 * Creates InfoEventLogger objects for dependency injection. The single AnalyticsRepository
 * provider is stored at creation time. Each get() call pulls a repository from it and builds a new
 * logger.
 */
package de.tortanix.info.feature;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.analytics.AnalyticsRepository;

public final class InfoEventLogger_Factory implements Factory<InfoEventLogger> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private InfoEventLogger_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public InfoEventLogger get() {
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static InfoEventLogger_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new InfoEventLogger_Factory(analyticsRepositoryProvider);
  }

  /**
   * Because this method is static, code that already holds an AnalyticsRepository can build the
   * logger without any provider.
   */
  public static InfoEventLogger newInstance(AnalyticsRepository analyticsRepository) {
    return new InfoEventLogger(analyticsRepository);
  }
}
