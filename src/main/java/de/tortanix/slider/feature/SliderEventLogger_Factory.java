/*
 * Supplies SliderEventLogger objects to the dependency graph: create keeps a provider of
 * AnalyticsRepository, and each get call resolves one and passes it via newInstance to the
 * logger's constructor.
 */
package de.tortanix.slider.feature;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.analytics.AnalyticsRepository;

public final class SliderEventLogger_Factory implements Factory<SliderEventLogger> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private SliderEventLogger_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public SliderEventLogger get() {
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static SliderEventLogger_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new SliderEventLogger_Factory(analyticsRepositoryProvider);
  }

  /**
   * Builds a logger straight from an AnalyticsRepository the caller already holds, skipping the
   * provider.
   */
  public static SliderEventLogger newInstance(AnalyticsRepository analyticsRepository) {
    return new SliderEventLogger(analyticsRepository);
  }
}
