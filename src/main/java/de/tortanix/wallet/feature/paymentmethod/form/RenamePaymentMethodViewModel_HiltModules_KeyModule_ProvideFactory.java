/*
 * Supplies KeyModule's true value as a Factory<Boolean>, with one instance shared by all callers.
 */
package de.tortanix.wallet.feature.paymentmethod.form;

import dagger.internal.Factory;

public final class RenamePaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide().
    return provide();
  }

  public static RenamePaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so class initialization creates the single
    // instance lazily and only once, even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RenamePaymentMethodViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RenamePaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenamePaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
