/*
 * Holds the key-set binding's class-name key and a typed field referencing
 * AccountDetailsViewModel.
 */
package de.tortanix.user.feature.account.detail;

public final class AccountDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AccountDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.user.feature.account.detail.AccountDetailsViewModel";
}
