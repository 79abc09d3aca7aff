/*
 * Declares one method for injecting dependencies into a given ActivateAccountFragment.
 */
package de.tortanix.bela.presentation.user;

public interface ActivateAccountFragment_GeneratedInjector {
  void injectActivateAccountFragment(ActivateAccountFragment activateAccountFragment);
}
