package de.tortanix.user.feature.account.delete;

/**
 * Holds the lazy map key's class-name string plus a typed field referencing
 * DeleteAccountViewModel.
 */
public final class DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DeleteAccountViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.user.feature.account.delete.DeleteAccountViewModel";
}
