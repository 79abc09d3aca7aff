/*
 * Declares the one method that injects dependencies into an AddMobileFragment.
 */
package de.tortanix.bela.presentation.bbcc;

public interface AddMobileFragment_GeneratedInjector {
  void injectAddMobileFragment(AddMobileFragment addMobileFragment);
}
