/*
 * Creates VersionRepositoryImpl from a VersionRemoteDataSource and an InfoRepository, each held as
 * its own provider. create only stores the providers. get resolves both and forwards them to
 * newInstance in the order the VersionRepositoryImpl constructor expects.
 */
package de.tortanix.version.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.info.domain.repository.InfoRepository;
import de.tortanix.version.data.datasource.VersionRemoteDataSource;

public final class VersionRepositoryImpl_Factory implements Factory<VersionRepositoryImpl> {
  private final Provider<VersionRemoteDataSource> remoteDataSourceProvider;

  /**
   * Resolved separately from the data source provider, so each dependency keeps whatever scope its
   * own binding gives it.
   */
  private final Provider<InfoRepository> infoRepositoryProvider;

  private VersionRepositoryImpl_Factory(
      Provider<VersionRemoteDataSource> remoteDataSourceProvider,
      Provider<InfoRepository> infoRepositoryProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
  }

  @Override
  public VersionRepositoryImpl get() {
    // Both dependencies are looked up again on every call, and each call builds a new repository
    // implementation.
    return newInstance(remoteDataSourceProvider.get(), infoRepositoryProvider.get());
  }

  public static VersionRepositoryImpl_Factory create(
      Provider<VersionRemoteDataSource> remoteDataSourceProvider,
      Provider<InfoRepository> infoRepositoryProvider) {
    return new VersionRepositoryImpl_Factory(remoteDataSourceProvider, infoRepositoryProvider);
  }

  public static VersionRepositoryImpl newInstance(VersionRemoteDataSource remoteDataSource,
      InfoRepository infoRepository) {
    return new VersionRepositoryImpl(remoteDataSource, infoRepository);
  }
}
