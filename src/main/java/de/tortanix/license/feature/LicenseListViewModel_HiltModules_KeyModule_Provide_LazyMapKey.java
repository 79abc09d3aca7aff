/*
 * Records the KeyModule map key as a class-name string, next to a field of the view model type.
 */
package de.tortanix.license.feature;

public final class LicenseListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.tortanix.license.feature.LicenseListViewModel";

  static LicenseListViewModel keepFieldType = null;
}
