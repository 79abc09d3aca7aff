/*
 * Lets the injection graph obtain a RegionDao lazily: get fetches AppDb from the held provider and
 * passes it to provideRegionDao, which calls the AppDbModule singleton and rejects a null result.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.AppDb;
import de.tortanix.merchant.data.db.dao.RegionDao;

/**
 * Supplies the RegionDao taken from AppDb.
 */
public final class AppDbModule_ProvideRegionDaoFactory implements Factory<RegionDao> {
  private final Provider<AppDb> dbProvider;

  private AppDbModule_ProvideRegionDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RegionDao get() {
    // The provider is queried on each get, so this factory caches no DAO.
    return provideRegionDao(dbProvider.get());
  }

  public static AppDbModule_ProvideRegionDaoFactory create(Provider<AppDb> dbProvider) {
    return new AppDbModule_ProvideRegionDaoFactory(dbProvider);
  }

  public static RegionDao provideRegionDao(AppDb db) {
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.provideRegionDao(db));
  }
}
