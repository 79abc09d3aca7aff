/*
 * Builds ReceiptsRepositoryImpl objects for Dagger from four providers: a CoroutineScope, an
 * ApiClient, and local and remote receipt data sources. create() keeps the providers, get()
 * resolves all four and forwards them to newInstance(), and newInstance() calls the constructor
 * directly, so it works equally with arguments supplied by hand.
 */
package de.tortanix.wallet.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;
import de.tortanix.wallet.data.datasource.receipt.ReceiptLocalDataSource;
import de.tortanix.wallet.data.datasource.receipt.ReceiptRemoteDataSource;

import kotlinx.coroutines.CoroutineScope;

public final class ReceiptsRepositoryImpl_Factory implements Factory<ReceiptsRepositoryImpl> {
  /**
   * The providers are stored as given and not resolved until get(), so constructing the factory
   * creates none of the dependencies.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ReceiptLocalDataSource> localDataSourceProvider;

  private final Provider<ReceiptRemoteDataSource> remoteDataSourceProvider;

  private ReceiptsRepositoryImpl_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<ReceiptLocalDataSource> localDataSourceProvider,
      Provider<ReceiptRemoteDataSource> remoteDataSourceProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.apiClientProvider = apiClientProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ReceiptsRepositoryImpl get() {
    // Resolves the providers in the constructor's parameter order and returns a fresh repository
    // on each call; nothing is cached.
    return newInstance(externalScopeProvider.get(), apiClientProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static ReceiptsRepositoryImpl_Factory create(
      Provider<CoroutineScope> externalScopeProvider, Provider<ApiClient> apiClientProvider,
      Provider<ReceiptLocalDataSource> localDataSourceProvider,
      Provider<ReceiptRemoteDataSource> remoteDataSourceProvider) {
    // Only way to get a factory, since the constructor is private; no provider is checked for
    // null.
    return new ReceiptsRepositoryImpl_Factory(externalScopeProvider, apiClientProvider, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static ReceiptsRepositoryImpl newInstance(CoroutineScope externalScope, ApiClient apiClient,
      ReceiptLocalDataSource localDataSource, ReceiptRemoteDataSource remoteDataSource) {
    // Forwards scope, client, local source and remote source unchanged and unchecked.
    return new ReceiptsRepositoryImpl(externalScope, apiClient, localDataSource, remoteDataSource);
  }
}
