/*
 * Produces SettingsApi objects from an ApiClient. get resolves the client through the provider
 * saved by create and passes it to newInstance, which calls the SettingsApi constructor.
 */
package de.tortanix.wallet.data.api.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;

public final class SettingsApi_Factory implements Factory<SettingsApi> {
  private final Provider<ApiClient> apiClientProvider;

  private SettingsApi_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SettingsApi get() {
    return newInstance(apiClientProvider.get());
  }

  public static SettingsApi_Factory create(Provider<ApiClient> apiClientProvider) {
    return new SettingsApi_Factory(apiClientProvider);
  }

  /**
   * Needs no provider, so code that already holds an ApiClient can call it directly.
   */
  public static SettingsApi newInstance(ApiClient apiClient) {
    return new SettingsApi(apiClient);
  }
}
