/*
 * Builds VersionApi objects for Dagger. get pulls an ApiClient from the provider stored by create
 * and passes it to newInstance, which calls the VersionApi constructor directly.
 */
package de.tortanix.version.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;

public final class VersionApi_Factory implements Factory<VersionApi> {
  private final Provider<ApiClient> apiClientProvider;

  private VersionApi_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public VersionApi get() {
    // Each call builds a new VersionApi. Whether the ApiClient is shared depends on the provider
    // passed to create.
    return newInstance(apiClientProvider.get());
  }

  public static VersionApi_Factory create(Provider<ApiClient> apiClientProvider) {
    return new VersionApi_Factory(apiClientProvider);
  }

  public static VersionApi newInstance(ApiClient apiClient) {
    return new VersionApi(apiClient);
  }
}
