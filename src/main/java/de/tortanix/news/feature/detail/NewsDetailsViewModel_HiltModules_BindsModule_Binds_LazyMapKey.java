/*
 * Holds the class name that keys the view model binding in the lazy map.
 */
package de.tortanix.news.feature.detail;

public final class NewsDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "de.tortanix.news.feature.detail.NewsDetailsViewModel";

  static NewsDetailsViewModel keepFieldType;
}
