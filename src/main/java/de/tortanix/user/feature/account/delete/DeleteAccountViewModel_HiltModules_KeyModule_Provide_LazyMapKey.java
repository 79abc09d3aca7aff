/*
 * Holds the key-set binding's class-name key and a typed field referencing DeleteAccountViewModel.
 */
package de.tortanix.user.feature.account.delete;

public final class DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DeleteAccountViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.user.feature.account.delete.DeleteAccountViewModel";
}
