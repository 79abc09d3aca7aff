/*
 * Declares one method for injecting dependencies into a given AddItemFragment.
 */
package de.tortanix.bela.presentation.shoppinglist;

public interface AddItemFragment_GeneratedInjector {
  void injectAddItemFragment(AddItemFragment addItemFragment);
}
