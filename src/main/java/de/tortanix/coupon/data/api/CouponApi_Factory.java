/*
 * Creates a CouponApi around an ApiClient. Each get call takes one client from the stored provider
 * and passes it to newInstance, which constructs a new CouponApi. The constructor is private, so
 * create is the only way to build the factory.
 */
package de.tortanix.coupon.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;

public final class CouponApi_Factory implements Factory<CouponApi> {
  private final Provider<ApiClient> apiClientProvider;

  private CouponApi_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CouponApi get() {
    return newInstance(apiClientProvider.get());
  }

  public static CouponApi_Factory create(Provider<ApiClient> apiClientProvider) {
    return new CouponApi_Factory(apiClientProvider);
  }

  public static CouponApi newInstance(ApiClient apiClient) {
    return new CouponApi(apiClient);
  }
}
