/*
 * Dagger factory for the CardDao: get takes the current AppDb from its provider and passes it to
 * provideBelaBusinessClientCardDao, which delegates to the AppDbModule singleton.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.bcc.data.db.dao.CardDao;
import de.tortanix.bela.data.AppDb;

public final class AppDbModule_ProvideBelaBusinessClientCardDaoFactory implements Factory<CardDao> {
  private final Provider<AppDb> dbProvider;

  private AppDbModule_ProvideBelaBusinessClientCardDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CardDao get() {
    return provideBelaBusinessClientCardDao(dbProvider.get());
  }

  public static AppDbModule_ProvideBelaBusinessClientCardDaoFactory create(Provider<AppDb> dbProvider) {
    return new AppDbModule_ProvideBelaBusinessClientCardDaoFactory(dbProvider);
  }

  /**
   * Usable without a factory instance; a null result from the module throws instead of being
   * handed to the caller.
   */
  public static CardDao provideBelaBusinessClientCardDao(AppDb db) {
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.provideBelaBusinessClientCardDao(db));
  }
}
