/*
 * Supplies the key-set entry for LoyaltySliderWidgetViewModel as a Factory: get boxes the true
 * returned by KeyModule.provide, and create hands out one shared instance.
 */
package de.tortanix.slider.feature.widget;

import dagger.internal.Factory;

public final class LoyaltySliderWidgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoyaltySliderWidgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoyaltySliderWidgetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds the shared instance only when create first touches it, because JVM
   * class initialization runs once.
   */
  private static final class InstanceHolder {
    static final LoyaltySliderWidgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltySliderWidgetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
