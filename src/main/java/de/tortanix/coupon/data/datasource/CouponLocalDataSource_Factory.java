/*
 * Builds a CouponLocalDataSource from a coroutine scope and a coupon DAO. Both are taken from
 * providers on every get call and passed to newInstance, which constructs a new data source each
 * time.
 */
package de.tortanix.coupon.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.coupon.data.db.dao.CouponDao;

import kotlinx.coroutines.CoroutineScope;

public final class CouponLocalDataSource_Factory implements Factory<CouponLocalDataSource> {
  /**
   * The factory only forwards this scope and never starts or cancels work on it.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<CouponDao> couponDaoProvider;

  private CouponLocalDataSource_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<CouponDao> couponDaoProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.couponDaoProvider = couponDaoProvider;
  }

  @Override
  public CouponLocalDataSource get() {
    // The scope provider is asked before the DAO provider, matching the constructor's parameter
    // order.
    return newInstance(externalScopeProvider.get(), couponDaoProvider.get());
  }

  public static CouponLocalDataSource_Factory create(
      Provider<CoroutineScope> externalScopeProvider, Provider<CouponDao> couponDaoProvider) {
    return new CouponLocalDataSource_Factory(externalScopeProvider, couponDaoProvider);
  }

  public static CouponLocalDataSource newInstance(CoroutineScope externalScope,
      CouponDao couponDao) {
    return new CouponLocalDataSource(externalScope, couponDao);
  }
}
