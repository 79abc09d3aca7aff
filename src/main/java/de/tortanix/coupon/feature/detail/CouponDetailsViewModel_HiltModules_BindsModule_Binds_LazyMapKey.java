package de.tortanix.coupon.feature.detail;

/**
 * lazyClassKeyName must match CouponDetailsViewModel's fully qualified name whenever that class
 * moves.
 */
public final class CouponDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CouponDetailsViewModel keepFieldType;

  /**
   * Fully qualified class name used as the lazy map key for Hilt injection.
   */
  public static String lazyClassKeyName = "de.tortanix.coupon.feature.detail.CouponDetailsViewModel";
}
