/*
 * Dagger factory for the KeyModule entry. get() and provide() both forward to KeyModule.provide(),
 * which returns true. Because the factory holds no state, create hands out one shared instance
 * kept in a holder class.
 */
package de.tortanix.store.feature.detail;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoreDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreDetailsViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on the first create() call, so the JVM's class initialization
  // builds the single instance lazily and only once.
  private static final class InstanceHolder {
    static final StoreDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
