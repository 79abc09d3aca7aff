/*
 * Declares one method for injecting dependencies into a given AcceptTermsFragment.
 */
package de.tortanix.bela.presentation.user;

public interface AcceptTermsFragment_GeneratedInjector {
  void injectAcceptTermsFragment(AcceptTermsFragment acceptTermsFragment);
}
