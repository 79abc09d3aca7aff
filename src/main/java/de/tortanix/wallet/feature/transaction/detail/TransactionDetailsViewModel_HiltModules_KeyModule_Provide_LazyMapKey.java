package de.tortanix.wallet.feature.transaction.detail;

/**
 * A class that allows access to the qualified name. This is useful when you cannot use {@code
 * TransactionDetailsViewModel.class}, for example, when the class is non-public.
 */
public final class TransactionDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TransactionDetailsViewModel keepFieldType;

  /**
   * Must equal TransactionDetailsViewModel's qualified name. Renaming or moving the class without
   * updating this string breaks the key.
   */
  public static String lazyClassKeyName = "de.tortanix.wallet.feature.transaction.detail.TransactionDetailsViewModel";
}
