/*
 * Dagger factory that produces a StoreSubscriptionDao through provideFavoriteStoreDao: the AppDb
 * is read from dbProvider on every get and handed to the AppDbModule singleton.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.AppDb;
import de.tortanix.store.subscription.data.db.dao.StoreSubscriptionDao;

public final class AppDbModule_ProvideFavoriteStoreDaoFactory implements Factory<StoreSubscriptionDao> {
  private final Provider<AppDb> dbProvider;

  private AppDbModule_ProvideFavoriteStoreDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public StoreSubscriptionDao get() {
    return provideFavoriteStoreDao(dbProvider.get());
  }

  public static AppDbModule_ProvideFavoriteStoreDaoFactory create(Provider<AppDb> dbProvider) {
    return new AppDbModule_ProvideFavoriteStoreDaoFactory(dbProvider);
  }

  /**
   * Static so a component can call it directly with an already resolved AppDb; a null return from
   * the module raises an exception.
   */
  public static StoreSubscriptionDao provideFavoriteStoreDao(AppDb db) {
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.provideFavoriteStoreDao(db));
  }
}
