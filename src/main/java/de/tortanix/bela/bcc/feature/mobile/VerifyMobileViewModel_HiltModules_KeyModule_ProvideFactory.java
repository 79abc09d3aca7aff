/*
 * Supplies the constant true for VerifyMobileViewModel's KeyModule entry. create returns a single
 * shared instance from a nested holder class, which the JVM initializes lazily on first access.
 * get boxes the result of provide, which delegates to KeyModule.provide.
 */
package de.tortanix.bela.bcc.feature.mobile;

import dagger.internal.Factory;

public final class VerifyMobileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifyMobileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerifyMobileViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final VerifyMobileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyMobileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
