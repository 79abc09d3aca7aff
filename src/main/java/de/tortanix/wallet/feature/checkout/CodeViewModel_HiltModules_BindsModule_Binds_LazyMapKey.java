/*
 * Records the string name used as CodeViewModel's lazy map key for the binds module, plus a static
 * field typed as that class.
 */
package de.tortanix.wallet.feature.checkout;

public final class CodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "de.tortanix.wallet.feature.checkout.CodeViewModel";

  static CodeViewModel keepFieldType;
}
