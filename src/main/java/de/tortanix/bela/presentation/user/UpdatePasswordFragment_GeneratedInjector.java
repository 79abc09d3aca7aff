/*
 * Declares one method for injecting dependencies into a given UpdatePasswordFragment.
 */
package de.tortanix.bela.presentation.user;

public interface UpdatePasswordFragment_GeneratedInjector {
  void injectUpdatePasswordFragment(UpdatePasswordFragment updatePasswordFragment);
}
