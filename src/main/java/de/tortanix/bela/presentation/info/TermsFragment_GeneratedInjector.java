/*
 * Declares the one method that injects dependencies into a TermsFragment.
 */
package de.tortanix.bela.presentation.info;

public interface TermsFragment_GeneratedInjector {
  void injectTermsFragment(TermsFragment termsFragment);
}
