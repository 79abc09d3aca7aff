/*
 * Gives the fully qualified class name that the lazy class key of BindsModule's map entry uses for
 * ActivateSepaViewModel.
 */
package de.tortanix.wallet.feature.paymentmethod.form;

/**
 * Key name for {@link dagger.multibindings.LazyClassKey}.
 */
public final class ActivateSepaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the class's full name exactly.
   */
  public static String lazyClassKeyName = "de.tortanix.wallet.feature.paymentmethod.form.ActivateSepaViewModel";

  static ActivateSepaViewModel keepFieldType;
}
