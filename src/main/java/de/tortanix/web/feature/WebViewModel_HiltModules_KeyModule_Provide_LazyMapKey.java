/*
 * The same class-name string, for the key that KeyModule adds to the key set.
 */
package de.tortanix.web.feature;

public final class WebViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.tortanix.web.feature.WebViewModel";

  static WebViewModel keepFieldType;
}
