package de.tortanix.bonial.feature.web;

// Holds the class key name used by the lazy map binding of the view model.
public final class BonialViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned; only its declared type matters.
   */
  static BonialViewModel keepFieldType;

  /**
   * Must stay equal to the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "de.tortanix.bonial.feature.web.BonialViewModel";
}
