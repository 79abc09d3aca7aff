/*
 * Wraps KeyModule.provide as a Dagger factory that always yields true. create returns one shared
 * instance held by InstanceHolder.
 */
package de.tortanix.version.feature;

import dagger.internal.Factory;

public final class UpdateAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpdateAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpdateAppViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when INSTANCE is first read, so the shared factory is
   * created lazily, and class initialization keeps it thread-safe.
   */
  private static final class InstanceHolder {
    static final UpdateAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
