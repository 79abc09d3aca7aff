/*
 * Holds the same class-name string for the key that KeyModule contributes to the key set.
 */
package de.tortanix.wallet.feature.transaction.list;

public final class TransactionListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.tortanix.wallet.feature.transaction.list.TransactionListViewModel";

  static TransactionListViewModel keepFieldType;
}
