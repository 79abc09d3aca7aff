/*
 * Exposes KeyModule's boolean binding as a Dagger factory. create always returns one shared
 * instance, and get and provide both delegate to KeyModule.provide, which returns true.
 */
package de.tortanix.user.feature.account.activate;

import dagger.internal.Factory;

public final class ActivateAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivateAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivateAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built the first time create touches this holder, so construction is lazy and
   * relies on JVM class-initialisation guarantees.
   */
  private static final class InstanceHolder {
    static final ActivateAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivateAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
