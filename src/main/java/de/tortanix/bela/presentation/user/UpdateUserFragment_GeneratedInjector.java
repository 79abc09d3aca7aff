/*
 * Declares one method for injecting dependencies into a given UpdateUserFragment.
 */
package de.tortanix.bela.presentation.user;

public interface UpdateUserFragment_GeneratedInjector {
  void injectUpdateUserFragment(UpdateUserFragment updateUserFragment);
}
