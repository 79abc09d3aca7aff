/*
 * Gives the key module's lazy class key as the view model's fully qualified name.
 */
package de.tortanix.recipe.feature.detail;

public final class RecipeDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RecipeDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.recipe.feature.detail.RecipeDetailsViewModel";
}
