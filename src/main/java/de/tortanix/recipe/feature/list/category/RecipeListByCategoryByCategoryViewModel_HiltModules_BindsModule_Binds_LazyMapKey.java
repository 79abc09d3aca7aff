package de.tortanix.recipe.feature.list.category;

/**
 * Holds the name of the class used as the LazyClassKey.
 */
public final class RecipeListByCategoryByCategoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RecipeListByCategoryByCategoryViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of RecipeListByCategoryByCategoryViewModel, or the key
   * will not match.
   */
  public static String lazyClassKeyName =
      "de.tortanix.recipe.feature.list.category.RecipeListByCategoryByCategoryViewModel";
}
