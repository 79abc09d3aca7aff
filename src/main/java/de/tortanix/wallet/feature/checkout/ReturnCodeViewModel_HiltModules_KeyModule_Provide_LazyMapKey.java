/*
 * Records the string name used as ReturnCodeViewModel's lazy map key for the key module, plus a
 * static field typed as that class.
 */
package de.tortanix.wallet.feature.checkout;

public final class ReturnCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.tortanix.wallet.feature.checkout.ReturnCodeViewModel";

  static ReturnCodeViewModel keepFieldType;
}
