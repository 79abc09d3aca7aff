/*
 * Dagger factory for the KeyModule entry. get and provide both return the value from
 * KeyModule.provide, and create hands out one shared instance.
 */
package de.tortanix.message.feature.detail;

import dagger.internal.Factory;

public final class MessageDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MessageDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MessageDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the shared factory until create first uses it.
   */
  private static final class InstanceHolder {
    static final MessageDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
