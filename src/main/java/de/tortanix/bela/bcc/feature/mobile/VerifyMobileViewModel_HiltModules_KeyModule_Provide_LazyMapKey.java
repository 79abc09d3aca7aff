/*
 * Holds VerifyMobileViewModel's class name as the string key for the KeyModule entry, along with a
 * static field typed to the view model.
 */
package de.tortanix.bela.bcc.feature.mobile;

public final class VerifyMobileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VerifyMobileViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.bela.bcc.feature.mobile.VerifyMobileViewModel";
}
