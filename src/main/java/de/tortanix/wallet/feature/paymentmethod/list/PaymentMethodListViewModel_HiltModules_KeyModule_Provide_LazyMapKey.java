/*
 * Keeps the fully qualified view model class name as a string for the KeyModule lazy map key.
 */
package de.tortanix.wallet.feature.paymentmethod.list;

public final class PaymentMethodListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PaymentMethodListViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.wallet.feature.paymentmethod.list.PaymentMethodListViewModel";
}
