/*
 * Stores the AcceptTermsViewModel class name that serves as the KeyModule lazy map key.
 */
package de.tortanix.user.feature.account.terms;

public final class AcceptTermsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AcceptTermsViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.user.feature.account.terms.AcceptTermsViewModel";
}
