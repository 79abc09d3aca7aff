package de.tortanix.recipe.feature.list;

/**
 * Holds the name of the class used as the LazyClassKey.
 */
public final class RecipeListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RecipeListViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of RecipeListViewModel, or the key will not match.
   */
  public static String lazyClassKeyName =
      "de.tortanix.recipe.feature.list.RecipeListViewModel";
}
