/*
 * Holds the class key for the KeyModule entry, with lazyClassKeyName equal to CodeViewModel's
 * fully qualified name.
 */
package de.tortanix.bela.bcc.feature.code;

public final class CodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CodeViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.bela.bcc.feature.code.CodeViewModel";
}
