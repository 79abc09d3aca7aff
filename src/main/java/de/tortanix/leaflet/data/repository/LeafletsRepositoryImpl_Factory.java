/*
 * Builds LeafletsRepositoryImpl objects for Dagger from a local and a remote data source, each
 * taken from its own provider. get resolves both providers and hands the results to newInstance,
 * which callers can also use directly with sources they already have.
 */
package de.tortanix.leaflet.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.leaflet.data.datasource.LeafletLocalDataSource;
import de.tortanix.leaflet.data.datasource.LeafletRemoteDataSource;

public final class LeafletsRepositoryImpl_Factory implements Factory<LeafletsRepositoryImpl> {
  private final Provider<LeafletLocalDataSource> localDataSourceProvider;

  private final Provider<LeafletRemoteDataSource> remoteDataSourceProvider;

  private LeafletsRepositoryImpl_Factory(
      Provider<LeafletLocalDataSource> localDataSourceProvider,
      Provider<LeafletRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LeafletsRepositoryImpl get() {
    // Both providers are queried on every call, local first and then remote, and newInstance
    // builds a new repository each time.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static LeafletsRepositoryImpl_Factory create(
      Provider<LeafletLocalDataSource> localDataSourceProvider,
      Provider<LeafletRemoteDataSource> remoteDataSourceProvider) {
    return new LeafletsRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static LeafletsRepositoryImpl newInstance(LeafletLocalDataSource localDataSource,
      LeafletRemoteDataSource remoteDataSource) {
    // Nothing here checks for null, so whatever the caller passes reaches the constructor
    // unchanged.
    return new LeafletsRepositoryImpl(localDataSource, remoteDataSource);
  }
}
