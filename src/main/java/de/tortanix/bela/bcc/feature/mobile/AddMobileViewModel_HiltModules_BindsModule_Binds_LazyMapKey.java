/*
 * Holds the view model's fully qualified class name as the string key for the BindsModule map
 * entry, along with a static field of the view model's type.
 */
package de.tortanix.bela.bcc.feature.mobile;

public final class AddMobileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddMobileViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.bela.bcc.feature.mobile.AddMobileViewModel";
}
