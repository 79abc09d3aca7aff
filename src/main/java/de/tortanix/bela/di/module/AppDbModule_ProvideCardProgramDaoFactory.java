/*
 * Supplies the CardProgramDao binding by asking the AppDbModule singleton for the DAO of whichever
 * AppDb the database provider yields on each get call.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.AppDb;
import de.tortanix.wallet.data.db.dao.CardProgramDao;

public final class AppDbModule_ProvideCardProgramDaoFactory implements Factory<CardProgramDao> {
  private final Provider<AppDb> dbProvider;

  private AppDbModule_ProvideCardProgramDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CardProgramDao get() {
    return provideCardProgramDao(dbProvider.get());
  }

  /**
   * Factories are created only through this method because the constructor is private; each
   * factory holds just the provider, not a database.
   */
  public static AppDbModule_ProvideCardProgramDaoFactory create(Provider<AppDb> dbProvider) {
    return new AppDbModule_ProvideCardProgramDaoFactory(dbProvider);
  }

  public static CardProgramDao provideCardProgramDao(AppDb db) {
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.provideCardProgramDao(db));
  }
}
