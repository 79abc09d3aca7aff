/*
 * Dagger factory resolving NewsDao under the provideNewDao binding, using the AppDb its provider
 * supplies and the AppDbModule singleton.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.AppDb;
import de.tortanix.news.data.db.dao.NewsDao;

public final class AppDbModule_ProvideNewDaoFactory implements Factory<NewsDao> {
  private final Provider<AppDb> dbProvider;

  private AppDbModule_ProvideNewDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  /**
   * Each call asks the provider anew and the factory stores no DAO, so any reuse comes from the
   * provider or the module.
   */
  @Override
  public NewsDao get() {
    return provideNewDao(dbProvider.get());
  }

  public static AppDbModule_ProvideNewDaoFactory create(Provider<AppDb> dbProvider) {
    return new AppDbModule_ProvideNewDaoFactory(dbProvider);
  }

  public static NewsDao provideNewDao(AppDb db) {
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.provideNewDao(db));
  }
}
