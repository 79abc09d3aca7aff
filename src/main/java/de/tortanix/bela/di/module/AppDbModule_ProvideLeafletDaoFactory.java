/*
 * Dagger factory for LeafletDao that looks up the AppDb through its provider on each get and
 * obtains the DAO from the AppDbModule singleton.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.AppDb;
import de.tortanix.leaflet.data.db.dao.LeafletDao;

public final class AppDbModule_ProvideLeafletDaoFactory implements Factory<LeafletDao> {
  private final Provider<AppDb> dbProvider;

  private AppDbModule_ProvideLeafletDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public LeafletDao get() {
    return provideLeafletDao(dbProvider.get());
  }

  public static AppDbModule_ProvideLeafletDaoFactory create(Provider<AppDb> dbProvider) {
    return new AppDbModule_ProvideLeafletDaoFactory(dbProvider);
  }

  public static LeafletDao provideLeafletDao(AppDb db) {
    // A module method that returns null makes this throw rather than return null.
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.provideLeafletDao(db));
  }
}
