/*
 * Gives NightModeViewModel's class name as text for the key-set lazy key, and the field keeps the
 * type referenced.
 */
package de.tortanix.preferences.feature.nightmode;

public final class NightModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NightModeViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.preferences.feature.nightmode.NightModeViewModel";
}
