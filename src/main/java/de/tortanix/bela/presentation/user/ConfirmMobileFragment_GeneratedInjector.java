/*
 * Declares one method for injecting dependencies into a given ConfirmMobileFragment.
 */
package de.tortanix.bela.presentation.user;

public interface ConfirmMobileFragment_GeneratedInjector {
  void injectConfirmMobileFragment(ConfirmMobileFragment confirmMobileFragment);
}
