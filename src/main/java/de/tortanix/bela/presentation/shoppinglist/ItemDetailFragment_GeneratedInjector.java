/*
 * Declares one method for injecting dependencies into a given ItemDetailFragment.
 */
package de.tortanix.bela.presentation.shoppinglist;

public interface ItemDetailFragment_GeneratedInjector {
  void injectItemDetailFragment(ItemDetailFragment itemDetailFragment);
}
