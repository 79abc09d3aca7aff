/*
 * Exposes PaymentCodeViewModel's KeyModule.provide as a Factory of Boolean. create hands back one
 * shared instance, and get boxes the value from the static provide, which forwards to the module.
 */
package de.tortanix.wallet.feature.checkout;

import dagger.internal.Factory;

public final class PaymentCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on the first create call, so exactly one factory instance exists and creating it
   * needs no explicit locking.
   */
  private static final class InstanceHolder {
    static final PaymentCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
