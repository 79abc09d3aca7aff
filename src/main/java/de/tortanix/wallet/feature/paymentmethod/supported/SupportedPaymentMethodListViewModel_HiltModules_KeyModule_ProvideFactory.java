/*
 * Wraps KeyModule.provide() in a Dagger Factory<Boolean>. get() boxes the value of the static
 * provide(), which forwards to SupportedPaymentMethodListViewModel_HiltModules.KeyModule.
 */
package de.tortanix.wallet.feature.paymentmethod.supported;

import dagger.internal.Factory;

public final class SupportedPaymentMethodListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SupportedPaymentMethodListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same stateless instance, which the nested holder class creates on
    // first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SupportedPaymentMethodListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SupportedPaymentMethodListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportedPaymentMethodListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
