/*
 * Stores the fully qualified class name that acts as the lazy key for the key-set entry.
 */
package de.tortanix.user.feature.account.update;

public final class UpdateUserViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.tortanix.user.feature.account.update.UpdateUserViewModel";

  static UpdateUserViewModel keepFieldType;
}
