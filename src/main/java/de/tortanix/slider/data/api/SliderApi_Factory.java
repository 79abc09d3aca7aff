/*
 * Supplies SliderApi objects to the dependency graph: create wraps a provider of ApiClient, and
 * each get call asks that provider for a client and hands it to newInstance, which runs the
 * SliderApi constructor.
 */
package de.tortanix.slider.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;

public final class SliderApi_Factory implements Factory<SliderApi> {
  private final Provider<ApiClient> apiClientProvider;

  private SliderApi_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SliderApi get() {
    return newInstance(apiClientProvider.get());
  }

  public static SliderApi_Factory create(Provider<ApiClient> apiClientProvider) {
    return new SliderApi_Factory(apiClientProvider);
  }

  public static SliderApi newInstance(ApiClient apiClient) {
    return new SliderApi(apiClient);
  }
}
