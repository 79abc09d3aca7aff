/*
 * Builds DevicesRepositoryImpl objects for Dagger from four providers: a CoroutineScope, an
 * ApiClient, and local and remote device data sources. The providers are stored at creation but
 * queried only inside get(), so each dependency is resolved when an instance is requested, not
 * when the factory is made. get() forwards the four resolved values to newInstance, which calls
 * the constructor directly.
 */
package de.tortanix.user.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;
import de.tortanix.user.data.datasource.DeviceLocalDataSource;
import de.tortanix.user.data.datasource.DeviceRemoteDataSource;

import kotlinx.coroutines.CoroutineScope;

public final class DevicesRepositoryImpl_Factory implements Factory<DevicesRepositoryImpl> {
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<DeviceLocalDataSource> localDataSourceProvider;

  private final Provider<DeviceRemoteDataSource> remoteDataSourceProvider;

  private DevicesRepositoryImpl_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<DeviceLocalDataSource> localDataSourceProvider,
      Provider<DeviceRemoteDataSource> remoteDataSourceProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.apiClientProvider = apiClientProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DevicesRepositoryImpl get() {
    // Java evaluates these arguments left to right, so the providers are asked in scope, client,
    // local, remote order. Each get() call resolves all four afresh.
    return newInstance(externalScopeProvider.get(), apiClientProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static DevicesRepositoryImpl_Factory create(
      Provider<CoroutineScope> externalScopeProvider, Provider<ApiClient> apiClientProvider,
      Provider<DeviceLocalDataSource> localDataSourceProvider,
      Provider<DeviceRemoteDataSource> remoteDataSourceProvider) {
    return new DevicesRepositoryImpl_Factory(externalScopeProvider, apiClientProvider, localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Each call makes a new DevicesRepositoryImpl, passing the arguments in the order the
   * constructor takes them.
   */
  public static DevicesRepositoryImpl newInstance(CoroutineScope externalScope,
      ApiClient apiClient, DeviceLocalDataSource localDataSource,
      DeviceRemoteDataSource remoteDataSource) {
    return new DevicesRepositoryImpl(externalScope, apiClient, localDataSource, remoteDataSource);
  }
}
