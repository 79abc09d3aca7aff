/*
 * Keeps ConfirmEmailViewModel's class name as the lazy key for the key-set entry, with a field
 * typed to that class.
 */
package de.tortanix.user.feature.account.email;

public final class ConfirmEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "de.tortanix.user.feature.account.email.ConfirmEmailViewModel";

  static ConfirmEmailViewModel keepFieldType;
}
