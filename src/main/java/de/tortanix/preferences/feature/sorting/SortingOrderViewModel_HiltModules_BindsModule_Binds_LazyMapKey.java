/*
 * Names SortingOrderViewModel as a string for the lazy class key, and the field keeps its type
 * referenced.
 */
package de.tortanix.preferences.feature.sorting;

public final class SortingOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SortingOrderViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.preferences.feature.sorting.SortingOrderViewModel";
}
