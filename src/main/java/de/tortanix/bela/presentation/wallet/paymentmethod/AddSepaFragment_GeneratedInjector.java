/*
 * Declares a single void method, injectAddSepaFragment, that receives an AddSepaFragment;
 * implementers decide what it does.
 */
package de.tortanix.bela.presentation.wallet.paymentmethod;

public interface AddSepaFragment_GeneratedInjector {
  void injectAddSepaFragment(AddSepaFragment addSepaFragment);
}
