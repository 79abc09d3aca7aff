/*
 * Holds the class name used as the lazy map key for the BindsModule binding, as a plain string.
 */
package de.tortanix.recipe.feature.widget;

public final class RecipeWidgetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RecipeWidgetViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.recipe.feature.widget.RecipeWidgetViewModel";
}
