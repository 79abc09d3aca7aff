/*
 * Declares a single void method, injectActivateSepaFragment, that receives an
 * ActivateSepaFragment; implementers decide what it does.
 */
package de.tortanix.bela.presentation.wallet.paymentmethod;

public interface ActivateSepaFragment_GeneratedInjector {
  void injectActivateSepaFragment(ActivateSepaFragment activateSepaFragment);
}
