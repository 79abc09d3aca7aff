/*
 * Declares a single void method, injectTransactionListFragment, that receives a
 * TransactionListFragment; implementers decide what it does.
 */
package de.tortanix.bela.presentation.wallet.transaction;

public interface TransactionListFragment_GeneratedInjector {
  void injectTransactionListFragment(TransactionListFragment transactionListFragment);
}
