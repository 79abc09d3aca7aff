/*
 * Declares one method for injecting dependencies into a given RecipeByCategoryListFragment.
 */
package de.tortanix.bela.presentation.recipe;

public interface RecipeByCategoryListFragment_GeneratedInjector {
  void injectRecipeByCategoryListFragment(
      RecipeByCategoryListFragment recipeByCategoryListFragment);
}
