/*
 * Exposes KeyModule's boolean to Dagger as a factory. get boxes the result of provide, which
 * delegates to KeyModule.provide, so every call yields true.
 */
package de.tortanix.license.feature;

import dagger.internal.Factory;

public final class LicenseListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LicenseListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LicenseListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only on first use, so the single shared factory is created
   * when create is first called.
   */
  private static final class InstanceHolder {
    static final LicenseListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LicenseListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
