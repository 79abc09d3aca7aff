/*
 * Supplies ReceiptLocalDataSource instances built on a ReceiptDao; create captures the DAO
 * provider, and each get resolves it and constructs a new data source through newInstance.
 */
package de.tortanix.wallet.data.datasource.receipt;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.data.db.dao.ReceiptDao;

public final class ReceiptLocalDataSource_Factory implements Factory<ReceiptLocalDataSource> {
  private final Provider<ReceiptDao> receiptDaoProvider;

  private ReceiptLocalDataSource_Factory(Provider<ReceiptDao> receiptDaoProvider) {
    this.receiptDaoProvider = receiptDaoProvider;
  }

  @Override
  public ReceiptLocalDataSource get() {
    // Nothing is cached here: each get calls the provider again and returns a new
    // ReceiptLocalDataSource.
    return newInstance(receiptDaoProvider.get());
  }

  public static ReceiptLocalDataSource_Factory create(Provider<ReceiptDao> receiptDaoProvider) {
    return new ReceiptLocalDataSource_Factory(receiptDaoProvider);
  }

  public static ReceiptLocalDataSource newInstance(ReceiptDao receiptDao) {
    return new ReceiptLocalDataSource(receiptDao);
  }
}
