/*
 * Records the fully qualified class name that serves as the lazy key for the key-set entry.
 */
package de.tortanix.user.feature.account.update;

public final class UpdateAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.tortanix.user.feature.account.update.UpdateAddressViewModel";

  static UpdateAddressViewModel keepFieldType;
}
