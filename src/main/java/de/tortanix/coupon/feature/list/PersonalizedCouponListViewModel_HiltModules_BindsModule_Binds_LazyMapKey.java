package de.tortanix.coupon.feature.list;

/**
 * lazyClassKeyName must match PersonalizedCouponListViewModel's fully qualified name whenever that
 * class is moved.
 */
public final class PersonalizedCouponListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PersonalizedCouponListViewModel keepFieldType;

  /**
   * Fully qualified class name used as the lazy map key for Hilt injection.
   */
  public static String lazyClassKeyName = "de.tortanix.coupon.feature.list.PersonalizedCouponListViewModel";
}
