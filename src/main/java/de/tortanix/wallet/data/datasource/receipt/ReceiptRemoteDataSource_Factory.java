/*
 * Produces ReceiptRemoteDataSource objects backed by a TransactionApi, the same API type
 * TransactionRemoteDataSource depends on; get resolves the provider on each call and builds a new
 * instance through newInstance.
 */
package de.tortanix.wallet.data.datasource.receipt;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.data.api.transaction.TransactionApi;

public final class ReceiptRemoteDataSource_Factory implements Factory<ReceiptRemoteDataSource> {
  private final Provider<TransactionApi> apiProvider;

  private ReceiptRemoteDataSource_Factory(Provider<TransactionApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ReceiptRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static ReceiptRemoteDataSource_Factory create(Provider<TransactionApi> apiProvider) {
    return new ReceiptRemoteDataSource_Factory(apiProvider);
  }

  public static ReceiptRemoteDataSource newInstance(TransactionApi api) {
    return new ReceiptRemoteDataSource(api);
  }
}
