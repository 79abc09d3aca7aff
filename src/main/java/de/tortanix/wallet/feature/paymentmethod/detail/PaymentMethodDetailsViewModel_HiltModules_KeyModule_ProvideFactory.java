/*
 * Exposes KeyModule's marker binding as a Dagger Factory that always yields true, through one
 * shared instance.
 */
package de.tortanix.wallet.feature.paymentmethod.detail;

import dagger.internal.Factory;

public final class PaymentMethodDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentMethodDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentMethodDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE, and class initialization
   * makes that single creation thread-safe.
   */
  private static final class InstanceHolder {
    static final PaymentMethodDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentMethodDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
