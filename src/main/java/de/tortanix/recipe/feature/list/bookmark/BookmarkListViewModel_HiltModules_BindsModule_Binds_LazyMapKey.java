package de.tortanix.recipe.feature.list.bookmark;

/**
 * Holds the name of the class used as the LazyClassKey.
 */
public final class BookmarkListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BookmarkListViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of BookmarkListViewModel, or the key will not match.
   */
  public static String lazyClassKeyName =
      "de.tortanix.recipe.feature.list.bookmark.BookmarkListViewModel";
}
