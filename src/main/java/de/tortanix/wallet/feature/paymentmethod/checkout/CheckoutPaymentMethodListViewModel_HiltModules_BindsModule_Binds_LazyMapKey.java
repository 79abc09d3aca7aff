/*
 * Holds the view model's fully qualified class name as a string map key, along with a field typed
 * with that class.
 */
package de.tortanix.wallet.feature.paymentmethod.checkout;

public final class CheckoutPaymentMethodListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "de.tortanix.wallet.feature.paymentmethod.checkout.CheckoutPaymentMethodListViewModel";

  static CheckoutPaymentMethodListViewModel keepFieldType;
}
