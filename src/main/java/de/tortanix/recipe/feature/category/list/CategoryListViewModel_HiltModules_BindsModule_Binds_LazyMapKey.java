package de.tortanix.recipe.feature.category.list;

/**
 * A class to access static values in subcomponents that is not leaked to other components.
 */
public final class CategoryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The string value in LazyClassKey of Binds of BindsModule of CategoryListViewModel
   */
  public static String lazyClassKeyName = "de.tortanix.recipe.feature.category.list.CategoryListViewModel";

  /**
   * The type in LazyClassKey of Binds of BindsModule of CategoryListViewModel
   */
  static CategoryListViewModel keepFieldType;
}
