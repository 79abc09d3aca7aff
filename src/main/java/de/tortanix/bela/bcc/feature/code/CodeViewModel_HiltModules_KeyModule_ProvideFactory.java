/*
 * Supplies the key-set value for CodeViewModel. Both get() and provide() delegate to
 * KeyModule.provide, so every call yields true, and create always returns one shared instance.
 */
package de.tortanix.bela.bcc.feature.code;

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
   * The holder class is initialized only on the first create call, which makes the single instance
   * lazy and thread-safe under JVM rules.
   */
  private static final class InstanceHolder {
    static final CodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
