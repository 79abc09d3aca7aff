/*
 * Declares one method for injecting dependencies into a given SignUpFragment.
 */
package de.tortanix.bela.presentation.user;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
