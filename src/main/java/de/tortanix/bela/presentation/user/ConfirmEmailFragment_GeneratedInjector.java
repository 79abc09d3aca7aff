/*
 * Declares one method for injecting dependencies into a given ConfirmEmailFragment.
 */
package de.tortanix.bela.presentation.user;

public interface ConfirmEmailFragment_GeneratedInjector {
  void injectConfirmEmailFragment(ConfirmEmailFragment confirmEmailFragment);
}
