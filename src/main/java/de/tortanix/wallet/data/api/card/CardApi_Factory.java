/*
 * Builds CardApi objects. get takes an ApiClient from the provider given to create and passes it
 * to newInstance, which calls the CardApi constructor, so every call yields a new CardApi.
 */
package de.tortanix.wallet.data.api.card;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;

public final class CardApi_Factory implements Factory<CardApi> {
  private final Provider<ApiClient> apiClientProvider;

  private CardApi_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CardApi get() {
    return newInstance(apiClientProvider.get());
  }

  public static CardApi_Factory create(Provider<ApiClient> apiClientProvider) {
    return new CardApi_Factory(apiClientProvider);
  }

  public static CardApi newInstance(ApiClient apiClient) {
    return new CardApi(apiClient);
  }
}
