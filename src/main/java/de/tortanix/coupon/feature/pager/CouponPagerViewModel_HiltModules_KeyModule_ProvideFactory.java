/*
 * Supplies the key-set marker for CouponPagerViewModel through a stateless factory: get() boxes
 * provide(), which returns KeyModule.provide().
 */
package de.tortanix.coupon.feature.pager;

import dagger.internal.Factory;

public final class CouponPagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CouponPagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CouponPagerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization of the holder creates the shared instance the first time create() runs,
   * and the JVM makes that lazy and thread-safe.
   */
  private static final class InstanceHolder {
    static final CouponPagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponPagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
