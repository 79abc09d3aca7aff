/*
 * Builds TransactionApi instances for Dagger: create keeps an ApiClient provider, and each get
 * call pulls a client from it and passes it to newInstance, which constructs a fresh
 * TransactionApi.
 */
package de.tortanix.wallet.data.api.transaction;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;

public final class TransactionApi_Factory implements Factory<TransactionApi> {
  private final Provider<ApiClient> apiClientProvider;

  private TransactionApi_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public TransactionApi get() {
    return newInstance(apiClientProvider.get());
  }

  public static TransactionApi_Factory create(Provider<ApiClient> apiClientProvider) {
    return new TransactionApi_Factory(apiClientProvider);
  }

  /**
   * Static, so a caller that already holds an ApiClient can build the API without going through a
   * provider.
   */
  public static TransactionApi newInstance(ApiClient apiClient) {
    return new TransactionApi(apiClient);
  }
}
