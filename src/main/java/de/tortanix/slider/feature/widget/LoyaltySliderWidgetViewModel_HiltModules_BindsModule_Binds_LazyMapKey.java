/*
 * Holds the fully qualified name of LoyaltySliderWidgetViewModel as the lazy key string for the
 * BindsModule entry, plus a field of that type.
 */
package de.tortanix.slider.feature.widget;

public final class LoyaltySliderWidgetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoyaltySliderWidgetViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.slider.feature.widget.LoyaltySliderWidgetViewModel";
}
