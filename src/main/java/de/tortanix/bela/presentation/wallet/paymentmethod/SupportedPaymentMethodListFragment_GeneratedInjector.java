/*
 * Declares a single void method, injectSupportedPaymentMethodListFragment, whose only argument is
 * a SupportedPaymentMethodListFragment; implementers decide what it does.
 */
package de.tortanix.bela.presentation.wallet.paymentmethod;

public interface SupportedPaymentMethodListFragment_GeneratedInjector {
  void injectSupportedPaymentMethodListFragment(
      SupportedPaymentMethodListFragment supportedPaymentMethodListFragment);
}
