/*
 * Adapts KeyModule.provide() to a Dagger Factory<Boolean>. get() boxes the boolean from the static
 * provide(), which forwards to ReceiptDetailsViewModel_HiltModules.KeyModule.
 */
package de.tortanix.wallet.feature.receipt.details;

import dagger.internal.Factory;

public final class ReceiptDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReceiptDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared stateless instance is returned, created by the holder class on first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReceiptDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ReceiptDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceiptDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
