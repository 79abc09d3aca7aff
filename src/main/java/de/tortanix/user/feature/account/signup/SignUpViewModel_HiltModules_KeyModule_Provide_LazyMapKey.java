/*
 * Stores the SignUpViewModel class name used as the KeyModule lazy map key.
 */
package de.tortanix.user.feature.account.signup;

public final class SignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SignUpViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.user.feature.account.signup.SignUpViewModel";
}
