/*
 * Supplies VersionRemoteDataSource objects to Dagger. get resolves a VersionApi from the stored
 * provider and hands it to newInstance, so building a data source first obtains its VersionApi.
 */
package de.tortanix.version.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.version.data.api.VersionApi;

public final class VersionRemoteDataSource_Factory implements Factory<VersionRemoteDataSource> {
  private final Provider<VersionApi> versionApiProvider;

  private VersionRemoteDataSource_Factory(Provider<VersionApi> versionApiProvider) {
    this.versionApiProvider = versionApiProvider;
  }

  @Override
  public VersionRemoteDataSource get() {
    // Each call builds a new data source. Whether the VersionApi is reused depends on the provider
    // given to create.
    return newInstance(versionApiProvider.get());
  }

  public static VersionRemoteDataSource_Factory create(Provider<VersionApi> versionApiProvider) {
    return new VersionRemoteDataSource_Factory(versionApiProvider);
  }

  public static VersionRemoteDataSource newInstance(VersionApi versionApi) {
    return new VersionRemoteDataSource(versionApi);
  }
}
