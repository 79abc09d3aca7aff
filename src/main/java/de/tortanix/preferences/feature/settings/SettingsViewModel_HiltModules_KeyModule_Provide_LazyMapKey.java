/*
 * Gives SettingsViewModel's class name as text for the key-set lazy key, and the field keeps the
 * type referenced.
 */
package de.tortanix.preferences.feature.settings;

public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.preferences.feature.settings.SettingsViewModel";
}
