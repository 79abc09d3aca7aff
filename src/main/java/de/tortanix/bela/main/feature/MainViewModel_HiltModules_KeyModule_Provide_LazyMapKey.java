/*
 * Holds MainViewModel's qualified name as the lazy key for the key-set entry; the unused field
 * keeps the type referenced.
 */
package de.tortanix.bela.main.feature;

@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static MainViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.bela.main.feature.MainViewModel";
}
