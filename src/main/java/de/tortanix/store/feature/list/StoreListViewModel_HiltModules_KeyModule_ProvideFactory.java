/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. Both get and the static provide delegate
 * to KeyModule, so every result is true. create always hands out the one shared instance.
 */
package de.tortanix.store.feature.list;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class StoreListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoreListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreListViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class creates INSTANCE on first use of create, and class initialization makes that
  // creation thread-safe.
  private static final class InstanceHolder {
    static final StoreListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
