/*
 * Gives the injection graph a StoreDao: the factory holds only an AppDb provider, and get turns
 * the provided database into the DAO via provideStoreDao and AppDbModule.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.AppDb;
import de.tortanix.merchant.data.db.dao.StoreDao;

/**
 * Supplies the StoreDao taken from AppDb.
 */
public final class AppDbModule_ProvideStoreDaoFactory implements Factory<StoreDao> {
  private final Provider<AppDb> dbProvider;

  private AppDbModule_ProvideStoreDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public StoreDao get() {
    return provideStoreDao(dbProvider.get());
  }

  public static AppDbModule_ProvideStoreDaoFactory create(Provider<AppDb> dbProvider) {
    return new AppDbModule_ProvideStoreDaoFactory(dbProvider);
  }

  public static StoreDao provideStoreDao(AppDb db) {
    // A null from AppDbModule.provideStoreDao becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.provideStoreDao(db));
  }
}
