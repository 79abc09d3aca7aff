/*
 * Builds a MobileEventLogger from an AnalyticsRepository provider. create only stores the
 * provider. Each call to get reads the repository from that provider and passes it to newInstance,
 * which calls the logger's constructor.
 */
package de.tortanix.bela.bcc.feature.mobile;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.analytics.AnalyticsRepository;

public final class MobileEventLogger_Factory implements Factory<MobileEventLogger> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private MobileEventLogger_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public MobileEventLogger get() {
    // Constructs a new logger on every call; this factory caches nothing.
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static MobileEventLogger_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new MobileEventLogger_Factory(analyticsRepositoryProvider);
  }

  public static MobileEventLogger newInstance(AnalyticsRepository analyticsRepository) {
    return new MobileEventLogger(analyticsRepository);
  }
}
