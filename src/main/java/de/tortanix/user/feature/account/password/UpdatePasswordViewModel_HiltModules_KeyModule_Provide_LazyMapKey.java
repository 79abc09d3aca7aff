/*
 * Names UpdatePasswordViewModel by its full class name string, the lazy map key for the KeyModule
 * entry.
 */
package de.tortanix.user.feature.account.password;

public final class UpdatePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UpdatePasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.user.feature.account.password.UpdatePasswordViewModel";
}
