/*
 * Declares the one method that injects dependencies into a ShoppingListFragment.
 */
package de.tortanix.bela.presentation.main;

public interface ShoppingListFragment_GeneratedInjector {
  void injectShoppingListFragment(ShoppingListFragment shoppingListFragment);
}
