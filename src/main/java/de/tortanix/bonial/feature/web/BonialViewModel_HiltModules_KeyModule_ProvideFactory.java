/*
 * Supplies the KeyModule's constant true flag to Dagger as a Boolean by delegating to the module's
 * static provide method.
 */
package de.tortanix.bonial.feature.web;

import dagger.internal.Factory;

public final class BonialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BonialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BonialViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the single shared factory until create first runs, and JVM
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final BonialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BonialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
