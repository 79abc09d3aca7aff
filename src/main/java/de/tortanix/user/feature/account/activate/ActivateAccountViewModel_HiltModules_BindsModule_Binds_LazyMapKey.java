/*
 * Stores the class name used as the lazy map key and keeps a typed field referencing the
 * ViewModel.
 */
package de.tortanix.user.feature.account.activate;

public final class ActivateAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ActivateAccountViewModel keepFieldType;

  public static String lazyClassKeyName = "de.tortanix.user.feature.account.activate.ActivateAccountViewModel";
}
