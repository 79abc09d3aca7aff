/*
 * Creates the StoreCategoryDao binding for the injection graph: create wraps an AppDb provider,
 * and every get call resolves that provider, asks the AppDbModule instance for the DAO and checks
 * that it is not null.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.AppDb;
import de.tortanix.merchant.data.db.dao.StoreCategoryDao;

/**
 * Supplies the StoreCategoryDao taken from AppDb.
 */
public final class AppDbModule_ProvideStoreCategoryDaoFactory implements Factory<StoreCategoryDao> {
  private final Provider<AppDb> dbProvider;

  private AppDbModule_ProvideStoreCategoryDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public StoreCategoryDao get() {
    // Nothing is cached here; each get call repeats both the provider lookup and the module call.
    return provideStoreCategoryDao(dbProvider.get());
  }

  public static AppDbModule_ProvideStoreCategoryDaoFactory create(Provider<AppDb> dbProvider) {
    return new AppDbModule_ProvideStoreCategoryDaoFactory(dbProvider);
  }

  public static StoreCategoryDao provideStoreCategoryDao(AppDb db) {
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.provideStoreCategoryDao(db));
  }
}
