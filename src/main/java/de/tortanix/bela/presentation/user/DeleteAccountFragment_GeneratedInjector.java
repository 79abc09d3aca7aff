/*
 * Declares one method for injecting dependencies into a given DeleteAccountFragment.
 */
package de.tortanix.bela.presentation.user;

public interface DeleteAccountFragment_GeneratedInjector {
  void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment);
}
