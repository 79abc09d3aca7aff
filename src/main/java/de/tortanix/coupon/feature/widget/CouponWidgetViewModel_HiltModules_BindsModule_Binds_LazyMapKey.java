/*
 * Holds the widget view model's class name as the string key of the lazily keyed ViewModel map
 * binding.
 */
package de.tortanix.coupon.feature.widget;

public final class CouponWidgetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CouponWidgetViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.coupon.feature.widget.CouponWidgetViewModel";
}
