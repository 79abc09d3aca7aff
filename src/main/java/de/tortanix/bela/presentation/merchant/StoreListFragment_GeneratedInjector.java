/*
 * Declares one method for injecting dependencies into a given StoreListFragment.
 */
package de.tortanix.bela.presentation.merchant;

public interface StoreListFragment_GeneratedInjector {
  void injectStoreListFragment(StoreListFragment storeListFragment);
}
