/*
 * Produces LeafletRemoteDataSource objects that wrap a LeafletApi. When the provider is backed by
 * LeafletApi_Factory, each get() here builds a new LeafletApi as well as a new data source.
 */
package de.tortanix.leaflet.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.leaflet.data.api.LeafletApi;

public final class LeafletRemoteDataSource_Factory implements Factory<LeafletRemoteDataSource> {
  private final Provider<LeafletApi> apiProvider;

  private LeafletRemoteDataSource_Factory(Provider<LeafletApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LeafletRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static LeafletRemoteDataSource_Factory create(Provider<LeafletApi> apiProvider) {
    return new LeafletRemoteDataSource_Factory(apiProvider);
  }

  /**
   * Static, so callers that already hold a LeafletApi can build the data source without a
   * provider.
   */
  public static LeafletRemoteDataSource newInstance(LeafletApi api) {
    return new LeafletRemoteDataSource(api);
  }
}
