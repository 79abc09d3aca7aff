/*
 * Declares a single void method, injectReceiptDetailsFragment, that receives a
 * ReceiptDetailsFragment; implementers decide what it does.
 */
package de.tortanix.bela.presentation.wallet.transaction;

public interface ReceiptDetailsFragment_GeneratedInjector {
  void injectReceiptDetailsFragment(ReceiptDetailsFragment receiptDetailsFragment);
}
