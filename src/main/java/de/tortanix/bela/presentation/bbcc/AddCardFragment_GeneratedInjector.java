/*
 * Declares the one method that injects dependencies into an AddCardFragment.
 */
package de.tortanix.bela.presentation.bbcc;

public interface AddCardFragment_GeneratedInjector {
  void injectAddCardFragment(AddCardFragment addCardFragment);
}
