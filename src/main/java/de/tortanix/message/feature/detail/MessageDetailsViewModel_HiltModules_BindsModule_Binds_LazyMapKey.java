/*
 * Carries the fully qualified view model class name used as the lazy map key for the binds entry.
 */
package de.tortanix.message.feature.detail;

public final class MessageDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MessageDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.message.feature.detail.MessageDetailsViewModel";
}
