package de.tortanix.user.feature.account.detail;

/**
 * Holds the lazy map key's class-name string and a typed field referencing
 * AccountDetailsViewModel.
 */
public final class AccountDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AccountDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.user.feature.account.detail.AccountDetailsViewModel";
}
