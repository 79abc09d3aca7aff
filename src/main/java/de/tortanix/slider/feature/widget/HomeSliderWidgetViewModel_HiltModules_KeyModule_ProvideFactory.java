/*
 * Supplies the key-set entry for HomeSliderWidgetViewModel as a Factory: get boxes the true
 * returned by KeyModule.provide, and create hands out one shared instance.
 */
package de.tortanix.slider.feature.widget;

import dagger.internal.Factory;

public final class HomeSliderWidgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeSliderWidgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeSliderWidgetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds the shared instance only when create first touches it, because JVM
   * class initialization runs once.
   */
  private static final class InstanceHolder {
    static final HomeSliderWidgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeSliderWidgetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
