/*
 * Declares a single void method, injectRenamePaymentMethodFragment, that receives a
 * RenamePaymentMethodFragment; implementers decide what it does.
 */
package de.tortanix.bela.presentation.wallet.paymentmethod;

public interface RenamePaymentMethodFragment_GeneratedInjector {
  void injectRenamePaymentMethodFragment(RenamePaymentMethodFragment renamePaymentMethodFragment);
}
