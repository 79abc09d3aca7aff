package de.tortanix.version.feature;

/**
 * Holds the class name string that stands for UpdateAppViewModel as BindsModule's lazy map key.
 */
public final class UpdateAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UpdateAppViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.version.feature.UpdateAppViewModel";
}
