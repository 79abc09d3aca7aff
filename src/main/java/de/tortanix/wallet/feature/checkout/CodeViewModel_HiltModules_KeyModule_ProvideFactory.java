/*
 * Exposes KeyModule.provide as a Factory of Boolean. create returns one shared instance, and get
 * boxes the value from the static provide, which forwards to the module.
 */
package de.tortanix.wallet.feature.checkout;

import dagger.internal.Factory;

public final class CodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first create call, so the single instance is built once
   * without explicit locking.
   */
  private static final class InstanceHolder {
    static final CodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
