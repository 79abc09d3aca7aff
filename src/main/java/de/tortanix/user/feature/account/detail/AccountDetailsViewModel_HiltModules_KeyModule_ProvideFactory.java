/*
 * Presents KeyModule's boolean binding as a Dagger factory. create hands out one shared instance,
 * and get and provide both delegate to KeyModule.provide, which returns true.
 */
package de.tortanix.user.feature.account.detail;

import dagger.internal.Factory;

public final class AccountDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on the holder's first access from create, relying on JVM class
   * initialisation running once.
   */
  private static final class InstanceHolder {
    static final AccountDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
