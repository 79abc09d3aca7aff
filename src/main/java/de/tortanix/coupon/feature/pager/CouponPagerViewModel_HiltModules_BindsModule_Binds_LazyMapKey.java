/*
 * Holds the view model's class name as the string key of the lazily keyed ViewModel map binding.
 */
package de.tortanix.coupon.feature.pager;

public final class CouponPagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CouponPagerViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.coupon.feature.pager.CouponPagerViewModel";
}
