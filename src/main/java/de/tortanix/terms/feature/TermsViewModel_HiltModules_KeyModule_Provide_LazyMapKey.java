/*
 * Names TermsViewModel as a string key for the KeyModule map entry.
 */
package de.tortanix.terms.feature;

public final class TermsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TermsViewModel keepFieldType;
  public static String lazyClassKeyName = "de.tortanix.terms.feature.TermsViewModel";
}
