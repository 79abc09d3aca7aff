/*
 * Declares one method for injecting dependencies into a given ReturnCodeFragment.
 */
package de.tortanix.bela.presentation.wallet.checkout;

public interface ReturnCodeFragment_GeneratedInjector {
  void injectReturnCodeFragment(ReturnCodeFragment returnCodeFragment);
}
