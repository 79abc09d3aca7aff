/*
 * Supplies MerchantDao by taking the AppDb from dbProvider at each get and asking the AppDbModule
 * singleton for the matching DAO.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.AppDb;
import de.tortanix.merchant.data.db.dao.MerchantDao;

public final class AppDbModule_ProvideMerchantDaoFactory implements Factory<MerchantDao> {
  private final Provider<AppDb> dbProvider;

  private AppDbModule_ProvideMerchantDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MerchantDao get() {
    return provideMerchantDao(dbProvider.get());
  }

  public static AppDbModule_ProvideMerchantDaoFactory create(Provider<AppDb> dbProvider) {
    return new AppDbModule_ProvideMerchantDaoFactory(dbProvider);
  }

  /**
   * Callable directly with a resolved AppDb; the non-null check applies on this path as well as
   * through get.
   */
  public static MerchantDao provideMerchantDao(AppDb db) {
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.provideMerchantDao(db));
  }
}
