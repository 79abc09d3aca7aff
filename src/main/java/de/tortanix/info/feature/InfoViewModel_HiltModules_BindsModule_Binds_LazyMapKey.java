/*
 * Holds the InfoViewModel class name used as the lazy key of the ViewModel binding.
 */
package de.tortanix.info.feature;

public final class InfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "de.tortanix.info.feature.InfoViewModel";

  static InfoViewModel keepFieldType;
}
