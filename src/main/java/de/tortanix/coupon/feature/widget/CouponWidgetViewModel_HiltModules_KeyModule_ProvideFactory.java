/*
 * Supplies the widget view model's key-set marker from a stateless factory: get() boxes provide(),
 * which returns KeyModule.provide().
 */
package de.tortanix.coupon.feature.widget;

import dagger.internal.Factory;

public final class CouponWidgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CouponWidgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CouponWidgetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization of the holder creates the shared instance the first time create() is
   * called, and that initialization is lazy and thread-safe.
   */
  private static final class InstanceHolder {
    static final CouponWidgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponWidgetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
