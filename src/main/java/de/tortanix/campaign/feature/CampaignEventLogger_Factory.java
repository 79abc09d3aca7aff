/*
 * Supplies CampaignEventLogger instances to Dagger. create wraps a provider of
 * AnalyticsRepository. Each get call pulls a repository from that provider and hands it to
 * newInstance, which calls the constructor directly.
 */
package de.tortanix.campaign.feature;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.analytics.AnalyticsRepository;

public final class CampaignEventLogger_Factory implements Factory<CampaignEventLogger> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private CampaignEventLogger_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public CampaignEventLogger get() {
    // Builds a fresh logger on every call and caches nothing here, so any scoping is left to the
    // component that uses this factory.
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static CampaignEventLogger_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new CampaignEventLogger_Factory(analyticsRepositoryProvider);
  }

  public static CampaignEventLogger newInstance(AnalyticsRepository analyticsRepository) {
    return new CampaignEventLogger(analyticsRepository);
  }
}
