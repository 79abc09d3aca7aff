/*
 * Factory<Boolean> that wraps KeyModule.provide(), which returns true. create() returns one shared
 * instance from a nested holder class, which the JVM initializes on first access.
 */
package de.tortanix.bela.tracking.profiling;

import dagger.internal.Factory;

public final class ProfilingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static ProfilingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfilingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ProfilingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfilingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
