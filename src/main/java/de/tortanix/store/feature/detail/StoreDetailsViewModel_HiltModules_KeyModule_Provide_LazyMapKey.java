package de.tortanix.store.feature.detail;

/**
 * Holds the class name used as the lazy map key for {@link StoreDetailsViewModel} in
 * {@link StoreDetailsViewModel_HiltModules.KeyModule}.
 */
public final class StoreDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay identical to the fully qualified name of StoreDetailsViewModel and to the
   * BindsModule key name.
   */
  public static String lazyClassKeyName = "de.tortanix.store.feature.detail.StoreDetailsViewModel";

  static StoreDetailsViewModel keepFieldType;
}
