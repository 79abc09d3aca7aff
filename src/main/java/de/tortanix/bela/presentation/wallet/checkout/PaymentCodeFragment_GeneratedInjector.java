/*
 * Declares one method for injecting dependencies into a given PaymentCodeFragment.
 */
package de.tortanix.bela.presentation.wallet.checkout;

public interface PaymentCodeFragment_GeneratedInjector {
  void injectPaymentCodeFragment(PaymentCodeFragment paymentCodeFragment);
}
