/*
 * Wraps a CouponApi in a new CouponRemoteDataSource. get pulls the API from its provider on every
 * call and passes it to newInstance. No data source is cached here, so any sharing depends on the
 * provider.
 */
package de.tortanix.coupon.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.coupon.data.api.CouponApi;

public final class CouponRemoteDataSource_Factory implements Factory<CouponRemoteDataSource> {
  private final Provider<CouponApi> apiProvider;

  private CouponRemoteDataSource_Factory(Provider<CouponApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CouponRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static CouponRemoteDataSource_Factory create(Provider<CouponApi> apiProvider) {
    return new CouponRemoteDataSource_Factory(apiProvider);
  }

  public static CouponRemoteDataSource newInstance(CouponApi api) {
    return new CouponRemoteDataSource(api);
  }
}
