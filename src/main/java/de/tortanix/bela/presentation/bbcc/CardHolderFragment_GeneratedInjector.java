/*
 * Declares the one method that injects dependencies into a CardHolderFragment.
 */
package de.tortanix.bela.presentation.bbcc;

public interface CardHolderFragment_GeneratedInjector {
  void injectCardHolderFragment(CardHolderFragment cardHolderFragment);
}
