/*
 * Builds WebEventLogger around an AnalyticsRepository. create keeps the repository provider, and
 * each get call resolves it and passes it to newInstance, which constructs a fresh logger.
 */
package de.tortanix.web.feature;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.analytics.AnalyticsRepository;

public final class WebEventLogger_Factory implements Factory<WebEventLogger> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private WebEventLogger_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public WebEventLogger get() {
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static WebEventLogger_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new WebEventLogger_Factory(analyticsRepositoryProvider);
  }

  public static WebEventLogger newInstance(AnalyticsRepository analyticsRepository) {
    return new WebEventLogger(analyticsRepository);
  }
}
