/*
 * Supplies DeviceApi objects to Dagger. create stores an ApiClient provider, and each get call
 * pulls an ApiClient from it and passes it to newInstance. Every call therefore builds a new
 * DeviceApi instead of returning a shared one.
 */
package de.tortanix.user.data.api.device;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;

/**
 * @see DeviceApi
 */
public final class DeviceApi_Factory implements Factory<DeviceApi> {
  private final Provider<ApiClient> apiClientProvider;

  private DeviceApi_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public DeviceApi get() {
    return newInstance(apiClientProvider.get());
  }

  public static DeviceApi_Factory create(Provider<ApiClient> apiClientProvider) {
    return new DeviceApi_Factory(apiClientProvider);
  }

  public static DeviceApi newInstance(ApiClient apiClient) {
    return new DeviceApi(apiClient);
  }
}
