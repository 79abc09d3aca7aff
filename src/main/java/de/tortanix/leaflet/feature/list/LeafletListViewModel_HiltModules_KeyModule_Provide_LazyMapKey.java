/*
 * Records the KeyModule map key as a class-name string, next to a field typed with the view model.
 */
package de.tortanix.leaflet.feature.list;

public final class LeafletListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.tortanix.leaflet.feature.list.LeafletListViewModel";

  static LeafletListViewModel keepFieldType = null;
}
