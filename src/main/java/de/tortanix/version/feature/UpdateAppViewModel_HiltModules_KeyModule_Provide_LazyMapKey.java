package de.tortanix.version.feature;

/**
 * Holds the class name string used as KeyModule's lazy map key for UpdateAppViewModel.
 */
public final class UpdateAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UpdateAppViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.version.feature.UpdateAppViewModel";
}
