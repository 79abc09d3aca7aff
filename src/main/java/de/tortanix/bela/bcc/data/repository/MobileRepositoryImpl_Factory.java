/*
 * Creates MobileRepositoryImpl objects whose sole dependency is a MobileRemoteDataSource. get
 * draws one from the stored provider per call, and newInstance performs the actual construction.
 */
package de.tortanix.bela.bcc.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.bela.bcc.data.datasource.MobileRemoteDataSource;

public final class MobileRepositoryImpl_Factory implements Factory<MobileRepositoryImpl> {
  private final Provider<MobileRemoteDataSource> remoteDataSourceProvider;

  private MobileRepositoryImpl_Factory(
      Provider<MobileRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public MobileRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get runs, so building the factory creates
   * no data source.
   */
  public static MobileRepositoryImpl_Factory create(
      Provider<MobileRemoteDataSource> remoteDataSourceProvider) {
    return new MobileRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static MobileRepositoryImpl newInstance(MobileRemoteDataSource remoteDataSource) {
    return new MobileRepositoryImpl(remoteDataSource);
  }
}
