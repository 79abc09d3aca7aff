/*
 * Names ResetPasswordViewModel by string, the lazy map key for the BindsModule binding.
 */
package de.tortanix.user.feature.account.password;

public final class ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ResetPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.user.feature.account.password.ResetPasswordViewModel";
}
