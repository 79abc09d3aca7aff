/*
 * Builds an InternalApi around an ApiClient taken from its provider, the only argument its
 * constructor receives.
 */
package de.tortanix.api.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;

public final class InternalApi_Factory implements Factory<InternalApi> {
  private final Provider<ApiClient> apiClientProvider;

  private InternalApi_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * The ApiClient is requested on every call. A new InternalApi is constructed each time, whether
   * or not the client is shared.
   */
  @Override
  public InternalApi get() {
    return newInstance(apiClientProvider.get());
  }

  public static InternalApi_Factory create(Provider<ApiClient> apiClientProvider) {
    return new InternalApi_Factory(apiClientProvider);
  }

  public static InternalApi newInstance(ApiClient apiClient) {
    return new InternalApi(apiClient);
  }
}
