/*
 * Builds LeafletApi objects around an ApiClient. create() stores the client provider. Each get()
 * asks that provider for a client and constructs a new LeafletApi through newInstance.
 */
package de.tortanix.leaflet.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;

public final class LeafletApi_Factory implements Factory<LeafletApi> {
  private final Provider<ApiClient> apiClientProvider;

  private LeafletApi_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public LeafletApi get() {
    return newInstance(apiClientProvider.get());
  }

  public static LeafletApi_Factory create(Provider<ApiClient> apiClientProvider) {
    return new LeafletApi_Factory(apiClientProvider);
  }

  public static LeafletApi newInstance(ApiClient apiClient) {
    return new LeafletApi(apiClient);
  }
}
