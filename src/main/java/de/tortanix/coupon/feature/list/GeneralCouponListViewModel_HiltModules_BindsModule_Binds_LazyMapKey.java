package de.tortanix.coupon.feature.list;

/**
 * lazyClassKeyName must match GeneralCouponListViewModel's fully qualified name whenever that
 * class moves.
 */
public final class GeneralCouponListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static GeneralCouponListViewModel keepFieldType;

  /**
   * Fully qualified class name used as the lazy map key for Hilt injection.
   */
  public static String lazyClassKeyName = "de.tortanix.coupon.feature.list.GeneralCouponListViewModel";
}
