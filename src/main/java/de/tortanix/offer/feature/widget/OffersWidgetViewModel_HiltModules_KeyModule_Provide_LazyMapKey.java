/*
 * Holds the KeyModule map key for OffersWidgetViewModel as a string, plus a field typed with that
 * class.
 */
package de.tortanix.offer.feature.widget;

public final class OffersWidgetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OffersWidgetViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.offer.feature.widget.OffersWidgetViewModel";
}
