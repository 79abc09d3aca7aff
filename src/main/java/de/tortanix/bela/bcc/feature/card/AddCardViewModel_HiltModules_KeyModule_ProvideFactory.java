/*
 * Wraps KeyModule.provide as a singleton Dagger factory. get boxes the boolean from provide into a
 * Boolean, and create always returns the same lazily initialized instance.
 */
package de.tortanix.bela.bcc.feature.card;

import dagger.internal.Factory;

public final class AddCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddCardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
