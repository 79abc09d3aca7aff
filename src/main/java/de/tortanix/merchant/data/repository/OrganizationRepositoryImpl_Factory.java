/*
 * Builds OrganizationRepositoryImpl for Dagger from a local and a remote organization data source,
 * each drawn from its own provider. get pulls both dependencies and passes them to newInstance,
 * which calls the constructor directly. The repository then sits behind the OrganizationRepository
 * binding that the organization module supplies.
 */
package de.tortanix.merchant.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.merchant.data.datasource.OrganizationLocalDataSource;
import de.tortanix.merchant.data.datasource.OrganizationRemoteDataSource;

public final class OrganizationRepositoryImpl_Factory implements Factory<OrganizationRepositoryImpl> {
  private final Provider<OrganizationLocalDataSource> localDataSourceProvider;

  private final Provider<OrganizationRemoteDataSource> remoteDataSourceProvider;

  private OrganizationRepositoryImpl_Factory(
      Provider<OrganizationLocalDataSource> localDataSourceProvider,
      Provider<OrganizationRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public OrganizationRepositoryImpl get() {
    // The local source is fetched before the remote one, matching the constructor's argument
    // order. Because newInstance always uses new, each call yields a separate repository object.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static OrganizationRepositoryImpl_Factory create(
      Provider<OrganizationLocalDataSource> localDataSourceProvider,
      Provider<OrganizationRemoteDataSource> remoteDataSourceProvider) {
    return new OrganizationRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Callers that already hold both data sources can use this without providers. No null check is
   * made on either argument here.
   */
  public static OrganizationRepositoryImpl newInstance(OrganizationLocalDataSource localDataSource,
      OrganizationRemoteDataSource remoteDataSource) {
    return new OrganizationRepositoryImpl(localDataSource, remoteDataSource);
  }
}
