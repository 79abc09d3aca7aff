/*
 * Declares one method for injecting dependencies into a given RecipeDetailFragment.
 */
package de.tortanix.bela.presentation.recipe;

public interface RecipeDetailFragment_GeneratedInjector {
  void injectRecipeDetailFragment(RecipeDetailFragment recipeDetailFragment);
}
