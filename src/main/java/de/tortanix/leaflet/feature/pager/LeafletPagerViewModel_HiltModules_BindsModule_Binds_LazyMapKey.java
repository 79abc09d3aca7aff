/*
 * Records the BindsModule map key as a class-name string, next to a field typed with the view
 * model.
 */
package de.tortanix.leaflet.feature.pager;

public final class LeafletPagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "de.tortanix.leaflet.feature.pager.LeafletPagerViewModel";

  static LeafletPagerViewModel keepFieldType = null;
}
