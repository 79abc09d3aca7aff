/*
 * Declares the one method that injects dependencies into a VerifyMobileCodeFragment.
 */
package de.tortanix.bela.presentation.bbcc;

public interface VerifyMobileCodeFragment_GeneratedInjector {
  void injectVerifyMobileCodeFragment(VerifyMobileCodeFragment verifyMobileCodeFragment);
}
