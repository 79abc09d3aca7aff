/*
 * Supplies PushApi instances built around an ApiClient taken from a provider. create wraps the
 * provider, and each get call fetches the client and constructs a new PushApi through newInstance.
 */
package de.tortanix.push.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;

public final class PushApi_Factory implements Factory<PushApi> {
  private final Provider<ApiClient> apiClientProvider;

  private PushApi_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PushApi get() {
    return newInstance(apiClientProvider.get());
  }

  public static PushApi_Factory create(Provider<ApiClient> apiClientProvider) {
    return new PushApi_Factory(apiClientProvider);
  }

  public static PushApi newInstance(ApiClient apiClient) {
    return new PushApi(apiClient);
  }
}
