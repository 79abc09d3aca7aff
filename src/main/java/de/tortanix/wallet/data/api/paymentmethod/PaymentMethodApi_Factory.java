/*
 * Supplies PaymentMethodApi objects. Each get resolves an ApiClient from the stored provider and
 * hands it to newInstance, which calls the PaymentMethodApi constructor.
 */
package de.tortanix.wallet.data.api.paymentmethod;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;

public final class PaymentMethodApi_Factory implements Factory<PaymentMethodApi> {
  private final Provider<ApiClient> apiClientProvider;

  private PaymentMethodApi_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PaymentMethodApi get() {
    return newInstance(apiClientProvider.get());
  }

  /**
   * No lookup happens here; the provider is first used when get runs.
   */
  public static PaymentMethodApi_Factory create(Provider<ApiClient> apiClientProvider) {
    return new PaymentMethodApi_Factory(apiClientProvider);
  }

  public static PaymentMethodApi newInstance(ApiClient apiClient) {
    return new PaymentMethodApi(apiClient);
  }
}
