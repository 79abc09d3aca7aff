package de.tortanix.bonial.feature.web;

// Holds the class key name used by the lazy map binding of the view model.
public final class BonialViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BonialViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified class name exactly.
   */
  public static String lazyClassKeyName = "de.tortanix.bonial.feature.web.BonialViewModel";
}
