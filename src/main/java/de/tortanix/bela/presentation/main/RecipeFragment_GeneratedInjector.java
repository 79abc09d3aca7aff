/*
 * Declares the one method that injects dependencies into a RecipeFragment.
 */
package de.tortanix.bela.presentation.main;

public interface RecipeFragment_GeneratedInjector {
  void injectRecipeFragment(RecipeFragment recipeFragment);
}
