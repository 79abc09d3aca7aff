/*
 * Supplies CodeEventLogger instances to Dagger. create wraps a provider of AnalyticsRepository,
 * and each get call pulls a repository from that provider and passes it to newInstance, which
 * calls the constructor directly.
 */
package de.tortanix.wallet.feature.checkout;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.analytics.AnalyticsRepository;

public final class CodeEventLogger_Factory implements Factory<CodeEventLogger> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private CodeEventLogger_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public CodeEventLogger get() {
    // Nothing is cached here, so each call asks the provider again and constructs a fresh logger.
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static CodeEventLogger_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new CodeEventLogger_Factory(analyticsRepositoryProvider);
  }

  public static CodeEventLogger newInstance(AnalyticsRepository analyticsRepository) {
    return new CodeEventLogger(analyticsRepository);
  }
}
