/*
 * Holds the view model's fully qualified class name as the lazy key for the binds entry, plus a
 * static field typed to that view model.
 */
package de.tortanix.user.feature.account.device.list;

public final class TokenDeviceListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "de.tortanix.user.feature.account.device.list.TokenDeviceListViewModel";

  static TokenDeviceListViewModel keepFieldType;
}
