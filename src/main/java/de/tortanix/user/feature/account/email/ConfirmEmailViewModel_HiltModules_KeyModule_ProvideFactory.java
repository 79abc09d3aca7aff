/*
 * Wraps the KeyModule key-set entry as a Boolean factory. get() boxes provide(), which forwards to
 * KeyModule.provide and returns true. create hands out a single shared instance.
 */
package de.tortanix.user.feature.account.email;

import dagger.internal.Factory;

public final class ConfirmEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmEmailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until create first touches it. Class initialization
   * guarantees the instance is built only once.
   */
  private static final class InstanceHolder {
    static final ConfirmEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
