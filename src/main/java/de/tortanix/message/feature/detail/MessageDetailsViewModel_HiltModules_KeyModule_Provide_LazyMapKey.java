/*
 * Carries the view model class name used as the lazy map key for the key-set entry.
 */
package de.tortanix.message.feature.detail;

public final class MessageDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MessageDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.message.feature.detail.MessageDetailsViewModel";
}
