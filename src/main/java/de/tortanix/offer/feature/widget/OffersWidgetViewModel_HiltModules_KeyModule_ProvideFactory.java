/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean. get boxes the result of
 * provide, which defers to KeyModule, and create returns the same instance every time.
 */
package de.tortanix.offer.feature.widget;

import dagger.internal.Factory;

public final class OffersWidgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OffersWidgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OffersWidgetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds the instance the first time create reads it, and JVM class
   * initialization makes this happen once.
   */
  private static final class InstanceHolder {
    static final OffersWidgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OffersWidgetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
