/*
 * Exposes ReturnCodeViewModel's KeyModule.provide as a Factory of Boolean. create returns one
 * shared instance, and get boxes the value from the static provide, which forwards to the module.
 */
package de.tortanix.wallet.feature.checkout;

import dagger.internal.Factory;

public final class ReturnCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReturnCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReturnCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first create call, so the single factory is built once without explicit locking.
   */
  private static final class InstanceHolder {
    static final ReturnCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReturnCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
