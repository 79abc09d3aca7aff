package de.tortanix.store.feature.detail;

/**
 * Holds the class name used as the lazy map key for {@link StoreDetailsViewModel} in
 * {@link StoreDetailsViewModel_HiltModules.BindsModule}.
 */
public final class StoreDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified name of StoreDetailsViewModel. Moving or renaming the class
   * without changing this breaks the key.
   */
  public static String lazyClassKeyName = "de.tortanix.store.feature.detail.StoreDetailsViewModel";

  static StoreDetailsViewModel keepFieldType;
}
