/*
 * Creates PaymentMethodRemoteDataSource objects backed by a PaymentMethodApi: the provider given
 * to create is kept, and get resolves it afresh on each call before constructing a new data source
 * through newInstance.
 */
package de.tortanix.wallet.data.datasource.pm;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.wallet.data.api.paymentmethod.PaymentMethodApi;

public final class PaymentMethodRemoteDataSource_Factory implements Factory<PaymentMethodRemoteDataSource> {
  private final Provider<PaymentMethodApi> apiProvider;

  private PaymentMethodRemoteDataSource_Factory(Provider<PaymentMethodApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymentMethodRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static PaymentMethodRemoteDataSource_Factory create(Provider<PaymentMethodApi> apiProvider) {
    return new PaymentMethodRemoteDataSource_Factory(apiProvider);
  }

  /**
   * Static, so callers holding a PaymentMethodApi can build the data source without a provider.
   */
  public static PaymentMethodRemoteDataSource newInstance(PaymentMethodApi api) {
    return new PaymentMethodRemoteDataSource(api);
  }
}
