/*
 * Builds TransactionsRepositoryImpl objects for Dagger from four providers: a CoroutineScope, an
 * ApiClient, and local and remote transaction data sources. create() records the providers, get()
 * resolves each of them and passes them to newInstance(), and newInstance() invokes the
 * constructor directly, so it can also be called with already built dependencies.
 */
package de.tortanix.wallet.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;
import de.tortanix.wallet.data.datasource.transaction.TransactionLocalDataSource;
import de.tortanix.wallet.data.datasource.transaction.TransactionRemoteDataSource;

import kotlinx.coroutines.CoroutineScope;

public final class TransactionsRepositoryImpl_Factory implements Factory<TransactionsRepositoryImpl> {
  /**
   * Kept as providers, not values; none of them is asked for an object until get() runs.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<TransactionLocalDataSource> localDataSourceProvider;

  private final Provider<TransactionRemoteDataSource> remoteDataSourceProvider;

  private TransactionsRepositoryImpl_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<TransactionLocalDataSource> localDataSourceProvider,
      Provider<TransactionRemoteDataSource> remoteDataSourceProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.apiClientProvider = apiClientProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TransactionsRepositoryImpl get() {
    // The four values are fetched in constructor-parameter order and a new repository is returned
    // each time, with no copy kept in the factory.
    return newInstance(externalScopeProvider.get(), apiClientProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static TransactionsRepositoryImpl_Factory create(
      Provider<CoroutineScope> externalScopeProvider, Provider<ApiClient> apiClientProvider,
      Provider<TransactionLocalDataSource> localDataSourceProvider,
      Provider<TransactionRemoteDataSource> remoteDataSourceProvider) {
    // The private constructor leaves create() as the sole way to build this factory; the providers
    // are not null-checked.
    return new TransactionsRepositoryImpl_Factory(externalScopeProvider, apiClientProvider, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static TransactionsRepositoryImpl newInstance(CoroutineScope externalScope,
      ApiClient apiClient, TransactionLocalDataSource localDataSource,
      TransactionRemoteDataSource remoteDataSource) {
    // Hands the arguments to the constructor as they are, without null checks, in the order scope,
    // client, local source, remote source.
    return new TransactionsRepositoryImpl(externalScope, apiClient, localDataSource, remoteDataSource);
  }
}
