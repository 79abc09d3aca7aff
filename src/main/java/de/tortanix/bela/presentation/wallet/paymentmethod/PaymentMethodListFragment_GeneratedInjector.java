/*
 * Declares a single void method, injectPaymentMethodListFragment, that receives a
 * PaymentMethodListFragment; implementers decide what it does.
 */
package de.tortanix.bela.presentation.wallet.paymentmethod;

public interface PaymentMethodListFragment_GeneratedInjector {
  void injectPaymentMethodListFragment(PaymentMethodListFragment paymentMethodListFragment);
}
