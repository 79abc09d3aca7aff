/*
 * Declares a single void method, injectTransactionDetailsFragment, that receives a
 * TransactionDetailsFragment; implementers decide what it does.
 */
package de.tortanix.bela.presentation.wallet.transaction;

public interface TransactionDetailsFragment_GeneratedInjector {
  void injectTransactionDetailsFragment(TransactionDetailsFragment transactionDetailsFragment);
}
