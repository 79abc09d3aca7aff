/*
 * Turns an AppDb provider into TransactionDao instances for injection: each get reads the
 * provider, then the static method asks AppDbModule.INSTANCE for the DAO and throws rather than
 * returning null.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.AppDb;
import de.tortanix.wallet.data.db.dao.TransactionDao;

/**
 * Supplies the TransactionDao taken from AppDb.
 */
public final class AppDbModule_ProvideTransactionDaoFactory implements Factory<TransactionDao> {
  private final Provider<AppDb> dbProvider;

  private AppDbModule_ProvideTransactionDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TransactionDao get() {
    return provideTransactionDao(dbProvider.get());
  }

  /**
   * The only way to obtain a factory, because the constructor is private.
   */
  public static AppDbModule_ProvideTransactionDaoFactory create(Provider<AppDb> dbProvider) {
    return new AppDbModule_ProvideTransactionDaoFactory(dbProvider);
  }

  public static TransactionDao provideTransactionDao(AppDb db) {
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.provideTransactionDao(db));
  }
}
