/*
 * Assembles a CampaignLocalDataSource from an external CoroutineScope and the campaign and reward
 * DAOs. create() only stores the three providers; they are resolved inside get(), which hands the
 * results to newInstance. newInstance can also be called directly with ready instances.
 */
package de.tortanix.loyalty.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.loyalty.data.db.dao.CampaignDao;
import de.tortanix.loyalty.data.db.dao.RewardDao;

import kotlinx.coroutines.CoroutineScope;

public final class CampaignLocalDataSource_Factory implements Factory<CampaignLocalDataSource> {
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<CampaignDao> campaignDaoProvider;

  private final Provider<RewardDao> rewardDaoProvider;

  private CampaignLocalDataSource_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<CampaignDao> campaignDaoProvider, Provider<RewardDao> rewardDaoProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.campaignDaoProvider = campaignDaoProvider;
    this.rewardDaoProvider = rewardDaoProvider;
  }

  @Override
  public CampaignLocalDataSource get() {
    // Java evaluates arguments left to right, so the scope provider is resolved before the
    // campaign and reward DAO providers. Every call yields a separate data source object.
    return newInstance(externalScopeProvider.get(), campaignDaoProvider.get(), rewardDaoProvider.get());
  }

  public static CampaignLocalDataSource_Factory create(
      Provider<CoroutineScope> externalScopeProvider, Provider<CampaignDao> campaignDaoProvider,
      Provider<RewardDao> rewardDaoProvider) {
    return new CampaignLocalDataSource_Factory(externalScopeProvider, campaignDaoProvider, rewardDaoProvider);
  }

  public static CampaignLocalDataSource newInstance(CoroutineScope externalScope,
      CampaignDao campaignDao, RewardDao rewardDao) {
    return new CampaignLocalDataSource(externalScope, campaignDao, rewardDao);
  }
}
