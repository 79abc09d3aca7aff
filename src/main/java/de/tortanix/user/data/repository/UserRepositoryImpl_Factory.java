/*
 * Creates UserRepositoryImpl instances for Dagger from providers of a CoroutineScope, an ApiClient
 * and the user local and remote data sources. The providers are kept from create() and consulted
 * only when get() runs, which resolves all four and passes them to newInstance. newInstance
 * invokes the constructor and can also be called directly with ready values.
 */
package de.tortanix.user.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;
import de.tortanix.user.data.datasource.UserLocalDataSource;
import de.tortanix.user.data.datasource.UserRemoteDataSource;

import kotlinx.coroutines.CoroutineScope;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<UserLocalDataSource> localDataSourceProvider;

  private final Provider<UserRemoteDataSource> remoteDataSourceProvider;

  private UserRepositoryImpl_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<UserLocalDataSource> localDataSourceProvider,
      Provider<UserRemoteDataSource> remoteDataSourceProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.apiClientProvider = apiClientProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Arguments are evaluated left to right, so the scope provider is queried first and the remote
    // data source provider last, each once per call.
    return newInstance(externalScopeProvider.get(), apiClientProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<CoroutineScope> externalScopeProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<UserLocalDataSource> localDataSourceProvider,
      Provider<UserRemoteDataSource> remoteDataSourceProvider) {
    return new UserRepositoryImpl_Factory(externalScopeProvider, apiClientProvider, localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Every call returns a new UserRepositoryImpl built from exactly the four values given.
   */
  public static UserRepositoryImpl newInstance(CoroutineScope externalScope, ApiClient apiClient,
      UserLocalDataSource localDataSource, UserRemoteDataSource remoteDataSource) {
    return new UserRepositoryImpl(externalScope, apiClient, localDataSource, remoteDataSource);
  }
}
