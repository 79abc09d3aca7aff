/*
 * Builds StoreSubscriptionsRepositoryImpl objects for Dagger from four providers: a coroutine
 * scope, an API client, a local data source and a remote data source. create captures the
 * providers once. Each get call then pulls a value from every provider, in the constructor's
 * argument order, and hands them to newInstance, which calls the constructor directly. newInstance
 * can also be called on its own when the four dependencies are already in hand.
 */
package de.tortanix.store.subscription.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;
import de.tortanix.store.subscription.data.datasource.StoreSubscriptionLocalDataSource;
import de.tortanix.store.subscription.data.datasource.StoreSubscriptionRemoteDataSource;

import kotlinx.coroutines.CoroutineScope;

public final class StoreSubscriptionsRepositoryImpl_Factory implements Factory<StoreSubscriptionsRepositoryImpl> {
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<StoreSubscriptionLocalDataSource> localDataSourceProvider;

  private final Provider<StoreSubscriptionRemoteDataSource> remoteDataSourceProvider;

  /**
   * Private, so instances come only from create.
   */
  private StoreSubscriptionsRepositoryImpl_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<StoreSubscriptionLocalDataSource> localDataSourceProvider,
      Provider<StoreSubscriptionRemoteDataSource> remoteDataSourceProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.apiClientProvider = apiClientProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public StoreSubscriptionsRepositoryImpl get() {
    // Nothing is cached here. Whether the four dependencies or the repository itself are shared
    // depends on the providers passed to create and on how Dagger scopes this factory.
    return newInstance(externalScopeProvider.get(), apiClientProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static StoreSubscriptionsRepositoryImpl_Factory create(
      Provider<CoroutineScope> externalScopeProvider, Provider<ApiClient> apiClientProvider,
      Provider<StoreSubscriptionLocalDataSource> localDataSourceProvider,
      Provider<StoreSubscriptionRemoteDataSource> remoteDataSourceProvider) {
    return new StoreSubscriptionsRepositoryImpl_Factory(externalScopeProvider, apiClientProvider, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static StoreSubscriptionsRepositoryImpl newInstance(CoroutineScope externalScope,
      ApiClient apiClient, StoreSubscriptionLocalDataSource localDataSource,
      StoreSubscriptionRemoteDataSource remoteDataSource) {
    return new StoreSubscriptionsRepositoryImpl(externalScope, apiClient, localDataSource, remoteDataSource);
  }
}
