/*
 * Declares one method for injecting dependencies into a given MessageDetailsFragment.
 */
package de.tortanix.bela.presentation.message;

public interface MessageDetailsFragment_GeneratedInjector {
  void injectMessageDetailsFragment(MessageDetailsFragment messageDetailsFragment);
}
