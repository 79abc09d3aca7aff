/*
 * Declares one method for injecting dependencies into a given SetPasswordFragment.
 */
package de.tortanix.bela.presentation.user;

public interface SetPasswordFragment_GeneratedInjector {
  void injectSetPasswordFragment(SetPasswordFragment setPasswordFragment);
}
