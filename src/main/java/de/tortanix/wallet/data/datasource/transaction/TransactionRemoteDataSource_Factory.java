/*
 * Creates TransactionRemoteDataSource objects around a TransactionApi; the provider given to
 * create is kept, and every get resolves it and wraps the result in a fresh data source via
 * newInstance.
 */
package de.tortanix.wallet.data.datasource.transaction;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.data.api.transaction.TransactionApi;

public final class TransactionRemoteDataSource_Factory implements Factory<TransactionRemoteDataSource> {
  private final Provider<TransactionApi> apiProvider;

  private TransactionRemoteDataSource_Factory(Provider<TransactionApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TransactionRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Each call returns a new factory bound to the given provider; no shared instance is kept.
   */
  public static TransactionRemoteDataSource_Factory create(Provider<TransactionApi> apiProvider) {
    return new TransactionRemoteDataSource_Factory(apiProvider);
  }

  public static TransactionRemoteDataSource newInstance(TransactionApi api) {
    return new TransactionRemoteDataSource(api);
  }
}
