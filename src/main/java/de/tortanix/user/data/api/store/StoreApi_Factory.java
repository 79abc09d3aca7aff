/*
 * Supplies StoreApi objects to Dagger. create captures an ApiClient provider, and get fetches a
 * client and forwards it to newInstance. Each call therefore builds a new StoreApi rather than
 * reusing an earlier one.
 */
package de.tortanix.user.data.api.store;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;

/**
 * @see StoreApi
 */
public final class StoreApi_Factory implements Factory<StoreApi> {
  private final Provider<ApiClient> apiClientProvider;

  private StoreApi_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public StoreApi get() {
    return newInstance(apiClientProvider.get());
  }

  public static StoreApi_Factory create(Provider<ApiClient> apiClientProvider) {
    return new StoreApi_Factory(apiClientProvider);
  }

  public static StoreApi newInstance(ApiClient apiClient) {
    return new StoreApi(apiClient);
  }
}
