/*
 * Builds a CampaignsRepositoryImpl from a local and a remote campaign data source. create() only
 * records the two providers. get() resolves the local source first and then the remote one, and
 * passes both to newInstance, which calls the constructor directly. Nothing is cached, so each
 * get() returns a distinct repository object.
 */
package de.tortanix.loyalty.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.loyalty.data.datasource.CampaignLocalDataSource;
import de.tortanix.loyalty.data.datasource.CampaignRemoteDataSource;

public final class CampaignsRepositoryImpl_Factory implements Factory<CampaignsRepositoryImpl> {
  private final Provider<CampaignLocalDataSource> localDataSourceProvider;

  private final Provider<CampaignRemoteDataSource> remoteDataSourceProvider;

  private CampaignsRepositoryImpl_Factory(Provider<CampaignLocalDataSource> localDataSourceProvider,
      Provider<CampaignRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CampaignsRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static CampaignsRepositoryImpl_Factory create(
      Provider<CampaignLocalDataSource> localDataSourceProvider,
      Provider<CampaignRemoteDataSource> remoteDataSourceProvider) {
    return new CampaignsRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Static so that a repository can be built from ready data source instances without going
   * through providers.
   */
  public static CampaignsRepositoryImpl newInstance(CampaignLocalDataSource localDataSource,
      CampaignRemoteDataSource remoteDataSource) {
    return new CampaignsRepositoryImpl(localDataSource, remoteDataSource);
  }
}
