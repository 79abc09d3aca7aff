/*
 * Exposes KeyModule's boolean as a Factory. create() returns one shared instance kept in a holder
 * class. get() and provide() both delegate to KeyModule.provide(), so the result is always true.
 */
package de.tortanix.info.feature;

import dagger.internal.Factory;

public final class InfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized the first time create() reads INSTANCE, which gives a single
   * lazily created instance.
   */
  private static final class InstanceHolder {
    static final InfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
