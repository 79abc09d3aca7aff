/*
 * Declares a single void method, injectCheckoutPaymentMethodFragment, that receives a
 * CheckoutPaymentMethodFragment; implementers decide what it does.
 */
package de.tortanix.bela.presentation.wallet.paymentmethod;

public interface CheckoutPaymentMethodFragment_GeneratedInjector {
  void injectCheckoutPaymentMethodFragment(
      CheckoutPaymentMethodFragment checkoutPaymentMethodFragment);
}
