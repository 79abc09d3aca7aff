/*
 * Records, as a string, the fully qualified class name used for the lazy class key of
 * TransactionListViewModel in BindsModule.
 */
package de.tortanix.wallet.feature.transaction.list;

public final class TransactionListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "de.tortanix.wallet.feature.transaction.list.TransactionListViewModel";

  static TransactionListViewModel keepFieldType;
}
