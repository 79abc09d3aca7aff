/*
 * Dagger factory that builds a NewsApi around an ApiClient. get takes the client from its
 * provider, and newInstance does the same construction for a caller that already has the client.
 */
package de.tortanix.news.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;

public final class NewsApi_Factory implements Factory<NewsApi> {
  private final Provider<ApiClient> apiClientProvider;

  private NewsApi_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public NewsApi get() {
    // A new NewsApi is constructed on every call.
    return newInstance(apiClientProvider.get());
  }

  public static NewsApi_Factory create(Provider<ApiClient> apiClientProvider) {
    return new NewsApi_Factory(apiClientProvider);
  }

  public static NewsApi newInstance(ApiClient apiClient) {
    return new NewsApi(apiClient);
  }
}
