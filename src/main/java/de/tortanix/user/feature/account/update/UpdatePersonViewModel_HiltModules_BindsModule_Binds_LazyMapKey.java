/*
 * Holds the fully qualified class name used as the lazy key for this view model binding.
 */
package de.tortanix.user.feature.account.update;

public final class UpdatePersonViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "de.tortanix.user.feature.account.update.UpdatePersonViewModel";

  static UpdatePersonViewModel keepFieldType;
}
