/*
 * Declares one method for injecting dependencies into a given AccountDetailsFragment.
 */
package de.tortanix.bela.presentation.user;

public interface AccountDetailsFragment_GeneratedInjector {
  void injectAccountDetailsFragment(AccountDetailsFragment accountDetailsFragment);
}
