/*
 * Builds StoresRepositoryImpl for Dagger by pairing a store-level local data source with the
 * organization remote data source. get takes one instance from each provider and passes them to
 * newInstance, which calls the constructor. The result feeds the StoresRepository binding in the
 * organization module.
 */
package de.tortanix.merchant.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.merchant.data.datasource.OrganizationRemoteDataSource;
import de.tortanix.merchant.data.datasource.StoreLocalDataSource;

public final class StoresRepositoryImpl_Factory implements Factory<StoresRepositoryImpl> {
  private final Provider<StoreLocalDataSource> localDataSourceProvider;

  /**
   * The remote side is shared with OrganizationRepositoryImpl_Factory's dependency type, so both
   * repositories are served by the same kind of remote data source.
   */
  private final Provider<OrganizationRemoteDataSource> remoteDataSourceProvider;

  private StoresRepositoryImpl_Factory(Provider<StoreLocalDataSource> localDataSourceProvider,
      Provider<OrganizationRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public StoresRepositoryImpl get() {
    // Each call constructs a new repository, and the argument order local then remote must match
    // the constructor.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static StoresRepositoryImpl_Factory create(
      Provider<StoreLocalDataSource> localDataSourceProvider,
      Provider<OrganizationRemoteDataSource> remoteDataSourceProvider) {
    return new StoresRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static StoresRepositoryImpl newInstance(StoreLocalDataSource localDataSource,
      OrganizationRemoteDataSource remoteDataSource) {
    return new StoresRepositoryImpl(localDataSource, remoteDataSource);
  }
}
