/*
 * Declares one method for injecting dependencies into a given ResetPasswordFragment.
 */
package de.tortanix.bela.presentation.user;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
