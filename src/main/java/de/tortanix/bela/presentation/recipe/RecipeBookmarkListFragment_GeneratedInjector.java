/*
 * Declares one method for injecting dependencies into a given RecipeBookmarkListFragment.
 */
package de.tortanix.bela.presentation.recipe;

public interface RecipeBookmarkListFragment_GeneratedInjector {
  void injectRecipeBookmarkListFragment(RecipeBookmarkListFragment recipeBookmarkListFragment);
}
