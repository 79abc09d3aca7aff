/*
 * Declares one method for injecting dependencies into a given StoreDetailsFragment.
 */
package de.tortanix.bela.presentation.merchant;

public interface StoreDetailsFragment_GeneratedInjector {
  void injectStoreDetailsFragment(StoreDetailsFragment storeDetailsFragment);
}
