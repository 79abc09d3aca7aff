/*
 * Holds the fully qualified SupportedPaymentMethodListViewModel class name used as the lazy key
 * for the BindsModule entry.
 */
package de.tortanix.wallet.feature.paymentmethod.supported;

public final class SupportedPaymentMethodListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SupportedPaymentMethodListViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.wallet.feature.paymentmethod.supported.SupportedPaymentMethodListViewModel";
}
