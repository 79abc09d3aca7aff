/*
 * Supplies MobileApi objects to Dagger. create captures an ApiClient provider, and each get call
 * resolves a client through it and passes it to newInstance. Each call yields a new MobileApi
 * around whatever client the provider returns.
 */
package de.tortanix.user.data.api.mobile;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;

/**
 * @see MobileApi
 */
public final class MobileApi_Factory implements Factory<MobileApi> {
  private final Provider<ApiClient> apiClientProvider;

  private MobileApi_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public MobileApi get() {
    return newInstance(apiClientProvider.get());
  }

  public static MobileApi_Factory create(Provider<ApiClient> apiClientProvider) {
    return new MobileApi_Factory(apiClientProvider);
  }

  public static MobileApi newInstance(ApiClient apiClient) {
    return new MobileApi(apiClient);
  }
}
