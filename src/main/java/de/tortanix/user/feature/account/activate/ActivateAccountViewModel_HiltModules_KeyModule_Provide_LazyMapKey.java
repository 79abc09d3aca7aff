/*
 * Stores the key-set binding's class name as a string and keeps a typed field referencing the
 * ViewModel.
 */
package de.tortanix.user.feature.account.activate;

public final class ActivateAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ActivateAccountViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.user.feature.account.activate.ActivateAccountViewModel";
}
