/*
 * Holds LogoutViewModel's fully qualified name, the lazy class key used by the key-set entry.
 */
package de.tortanix.user.feature.account.logout;

public final class LogoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.tortanix.user.feature.account.logout.LogoutViewModel";

  static LogoutViewModel keepFieldType;
}
