/*
 * Declares one method for injecting dependencies into a given LoginFragment.
 */
package de.tortanix.bela.presentation.user;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
