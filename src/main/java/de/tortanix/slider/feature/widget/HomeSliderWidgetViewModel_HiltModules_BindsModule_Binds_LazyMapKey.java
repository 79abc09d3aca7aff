/*
 * Holds the fully qualified name of HomeSliderWidgetViewModel as the lazy key string for the
 * BindsModule entry, plus a field of that type.
 */
package de.tortanix.slider.feature.widget;

public final class HomeSliderWidgetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HomeSliderWidgetViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.slider.feature.widget.HomeSliderWidgetViewModel";
}
