/*
 * Builds TransactionLocalDataSource instances on top of a TransactionDao: create stores the DAO
 * provider, and each get obtains a DAO from it and hands it to newInstance.
 */
package de.tortanix.wallet.data.datasource.transaction;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.data.db.dao.TransactionDao;

public final class TransactionLocalDataSource_Factory implements Factory<TransactionLocalDataSource> {
  private final Provider<TransactionDao> transactionDaoProvider;

  private TransactionLocalDataSource_Factory(Provider<TransactionDao> transactionDaoProvider) {
    this.transactionDaoProvider = transactionDaoProvider;
  }

  @Override
  public TransactionLocalDataSource get() {
    // A provider rather than a DAO is held, so the DAO is looked up only when a data source is
    // actually requested.
    return newInstance(transactionDaoProvider.get());
  }

  public static TransactionLocalDataSource_Factory create(
      Provider<TransactionDao> transactionDaoProvider) {
    return new TransactionLocalDataSource_Factory(transactionDaoProvider);
  }

  public static TransactionLocalDataSource newInstance(TransactionDao transactionDao) {
    return new TransactionLocalDataSource(transactionDao);
  }
}
