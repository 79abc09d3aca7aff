/*
 * Serves the key-set entry by boxing KeyModule.provide's boolean, and create always returns one
 * shared factory instance.
 */
package de.tortanix.preferences.feature.sorting;

import dagger.internal.Factory;

public final class SortingOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SortingOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SortingOrderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the instance is built when InstanceHolder is first touched, and JVM class
     * initialization makes that thread-safe.
     */
    static final SortingOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SortingOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
