/*
 * Factory for OfferDao that passes the provider's AppDb to AppDbModule.INSTANCE on each get and
 * returns the DAO after a non-null check.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.AppDb;
import de.tortanix.offer.data.db.dao.OfferDao;

public final class AppDbModule_ProvideOfferDaoFactory implements Factory<OfferDao> {
  private final Provider<AppDb> dbProvider;

  private AppDbModule_ProvideOfferDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public OfferDao get() {
    return provideOfferDao(dbProvider.get());
  }

  /**
   * The only way to obtain a factory, since the constructor is private.
   */
  public static AppDbModule_ProvideOfferDaoFactory create(Provider<AppDb> dbProvider) {
    return new AppDbModule_ProvideOfferDaoFactory(dbProvider);
  }

  public static OfferDao provideOfferDao(AppDb db) {
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.provideOfferDao(db));
  }
}
