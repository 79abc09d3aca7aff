/*
 * Names SetPasswordViewModel by string, the lazy map key for the BindsModule binding.
 */
package de.tortanix.user.feature.account.password;

public final class SetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SetPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.user.feature.account.password.SetPasswordViewModel";
}
