/*
 * Wraps the widget KeyModule.provide as a Dagger Factory of Boolean. Both get and the static
 * provide delegate to KeyModule, so every result is true. create always returns the single shared
 * instance.
 */
package de.tortanix.store.feature.widget;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class StoreWidgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoreWidgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreWidgetViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class creates INSTANCE on first use of create, and class initialization makes that
  // creation thread-safe.
  private static final class InstanceHolder {
    static final StoreWidgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreWidgetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
