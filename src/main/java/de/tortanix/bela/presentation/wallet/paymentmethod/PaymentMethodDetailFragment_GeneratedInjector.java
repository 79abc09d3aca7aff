/*
 * Declares a single void method, injectPaymentMethodDetailFragment, that receives a
 * PaymentMethodDetailFragment; implementers decide what it does.
 */
package de.tortanix.bela.presentation.wallet.paymentmethod;

public interface PaymentMethodDetailFragment_GeneratedInjector {
  void injectPaymentMethodDetailFragment(PaymentMethodDetailFragment paymentMethodDetailFragment);
}
