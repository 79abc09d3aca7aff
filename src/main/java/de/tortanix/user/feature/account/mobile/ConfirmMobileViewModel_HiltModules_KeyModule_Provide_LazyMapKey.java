/*
 * Holds ConfirmMobileViewModel's fully qualified name, the lazy class key used by the key-set
 * entry.
 */
package de.tortanix.user.feature.account.mobile;

public final class ConfirmMobileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.tortanix.user.feature.account.mobile.ConfirmMobileViewModel";

  static ConfirmMobileViewModel keepFieldType;
}
