/*
 * Declares a single void method, injectDeletePaymentMethodFragment, that receives a
 * DeletePaymentMethodFragment; implementers decide what it does.
 */
package de.tortanix.bela.presentation.wallet.paymentmethod;

public interface DeletePaymentMethodFragment_GeneratedInjector {
  void injectDeletePaymentMethodFragment(DeletePaymentMethodFragment deletePaymentMethodFragment);
}
