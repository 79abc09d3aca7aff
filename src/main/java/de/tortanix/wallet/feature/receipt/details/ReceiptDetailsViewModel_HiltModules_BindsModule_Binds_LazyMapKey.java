/*
 * Stores the fully qualified ReceiptDetailsViewModel class name as the lazy key for the
 * BindsModule binding.
 */
package de.tortanix.wallet.feature.receipt.details;

public final class ReceiptDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReceiptDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.wallet.feature.receipt.details.ReceiptDetailsViewModel";
}
