/*
 * Holds the InfoViewModel class name used as the lazy key of the key-set entry.
 */
package de.tortanix.info.feature;

public final class InfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.tortanix.info.feature.InfoViewModel";

  static InfoViewModel keepFieldType;
}
