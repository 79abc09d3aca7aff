/*
 * Holds LoginViewModel's fully qualified name, the lazy class key used by the binds entry.
 */
package de.tortanix.user.feature.account.login;

public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "de.tortanix.user.feature.account.login.LoginViewModel";

  static LoginViewModel keepFieldType;
}
