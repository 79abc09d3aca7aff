/*
 * Dagger factory for RewardDao, built via create from an AppDb provider; each get delegates to the
 * AppDbModule singleton through provideLoyaltyRewardDao.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.AppDb;
import de.tortanix.loyalty.data.db.dao.RewardDao;

public final class AppDbModule_ProvideLoyaltyRewardDaoFactory implements Factory<RewardDao> {
  private final Provider<AppDb> dbProvider;

  private AppDbModule_ProvideLoyaltyRewardDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RewardDao get() {
    return provideLoyaltyRewardDao(dbProvider.get());
  }

  public static AppDbModule_ProvideLoyaltyRewardDaoFactory create(Provider<AppDb> dbProvider) {
    return new AppDbModule_ProvideLoyaltyRewardDaoFactory(dbProvider);
  }

  /**
   * Throws if the module hands back null, which keeps null out of the dependency graph.
   */
  public static RewardDao provideLoyaltyRewardDao(AppDb db) {
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.provideLoyaltyRewardDao(db));
  }
}
