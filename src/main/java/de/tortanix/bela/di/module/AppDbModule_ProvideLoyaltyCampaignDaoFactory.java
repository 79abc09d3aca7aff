/*
 * Produces the CampaignDao binding: get resolves the AppDb, then provideLoyaltyCampaignDao asks
 * AppDbModule.INSTANCE for the DAO and rejects a null result.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.AppDb;
import de.tortanix.loyalty.data.db.dao.CampaignDao;

public final class AppDbModule_ProvideLoyaltyCampaignDaoFactory implements Factory<CampaignDao> {
  private final Provider<AppDb> dbProvider;

  private AppDbModule_ProvideLoyaltyCampaignDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CampaignDao get() {
    return provideLoyaltyCampaignDao(dbProvider.get());
  }

  /**
   * Wraps the given provider without resolving it, so the AppDb is not touched until get is first
   * called.
   */
  public static AppDbModule_ProvideLoyaltyCampaignDaoFactory create(Provider<AppDb> dbProvider) {
    return new AppDbModule_ProvideLoyaltyCampaignDaoFactory(dbProvider);
  }

  public static CampaignDao provideLoyaltyCampaignDao(AppDb db) {
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.provideLoyaltyCampaignDao(db));
  }
}
