package de.tortanix.wallet.feature.receipt.list;

/**
 * A class that allows access to the qualified name. This is useful when you cannot use {@code
 * ReceiptListViewModel.class}, for example, when the class is non-public.
 */
public final class ReceiptListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ReceiptListViewModel keepFieldType;

  /**
   * Must equal ReceiptListViewModel's qualified name. Renaming or moving the class without
   * updating this string breaks the key.
   */
  public static String lazyClassKeyName = "de.tortanix.wallet.feature.receipt.list.ReceiptListViewModel";
}
