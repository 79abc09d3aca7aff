/*
 * Declares one method for injecting dependencies into a given ShoppingListFragment.
 */
package de.tortanix.bela.presentation.shoppinglist;

public interface ShoppingListFragment_GeneratedInjector {
  void injectShoppingListFragment(ShoppingListFragment shoppingListFragment);
}
