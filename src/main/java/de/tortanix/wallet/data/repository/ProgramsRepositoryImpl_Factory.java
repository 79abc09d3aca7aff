/*
 * Builds ProgramsRepositoryImpl objects for Dagger from a provider of the local program data
 * source and one of the remote source. create() stores both providers, get() resolves them and
 * passes the results to newInstance(), which calls the constructor, so newInstance() also serves
 * callers that already hold both sources.
 */
package de.tortanix.wallet.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.data.datasource.program.ProgramLocalDataSource;
import de.tortanix.wallet.data.datasource.program.ProgramRemoteDataSource;

public final class ProgramsRepositoryImpl_Factory implements Factory<ProgramsRepositoryImpl> {
  /**
   * Held unresolved; the local and remote sources are only requested when get() is called.
   */
  private final Provider<ProgramLocalDataSource> localDataSourceProvider;

  private final Provider<ProgramRemoteDataSource> remoteDataSourceProvider;

  private ProgramsRepositoryImpl_Factory(
      Provider<ProgramLocalDataSource> localDataSourceProvider,
      Provider<ProgramRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ProgramsRepositoryImpl get() {
    // Local source is resolved before remote, matching the constructor's parameter order, and each
    // call yields a new repository that is not kept.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static ProgramsRepositoryImpl_Factory create(
      Provider<ProgramLocalDataSource> localDataSourceProvider,
      Provider<ProgramRemoteDataSource> remoteDataSourceProvider) {
    // With the constructor private, create() is the only entry point; the providers are stored
    // without null checks.
    return new ProgramsRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static ProgramsRepositoryImpl newInstance(ProgramLocalDataSource localDataSource,
      ProgramRemoteDataSource remoteDataSource) {
    // Passes both sources unchanged, with no null checks.
    return new ProgramsRepositoryImpl(localDataSource, remoteDataSource);
  }
}
