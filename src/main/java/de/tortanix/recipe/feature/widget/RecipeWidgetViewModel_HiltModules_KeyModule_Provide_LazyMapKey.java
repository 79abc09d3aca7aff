/*
 * Holds the class name used as the lazy map key for the KeyModule key-set entry, as a plain
 * string.
 */
package de.tortanix.recipe.feature.widget;

public final class RecipeWidgetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RecipeWidgetViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.recipe.feature.widget.RecipeWidgetViewModel";
}
