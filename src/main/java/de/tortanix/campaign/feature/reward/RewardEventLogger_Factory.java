/*
 * Builds RewardEventLogger instances for Dagger from a single AnalyticsRepository provider. create
 * wraps the provider, and get resolves it on each call and passes the result to newInstance, which
 * calls the constructor, so every get yields a new logger.
 */
package de.tortanix.campaign.feature.reward;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.analytics.AnalyticsRepository;

public final class RewardEventLogger_Factory implements Factory<RewardEventLogger> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private RewardEventLogger_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public RewardEventLogger get() {
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static RewardEventLogger_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new RewardEventLogger_Factory(analyticsRepositoryProvider);
  }

  public static RewardEventLogger newInstance(AnalyticsRepository analyticsRepository) {
    return new RewardEventLogger(analyticsRepository);
  }
}
