/*
 * Wraps KeyModule's boolean binding as a Dagger factory. create returns a single shared instance,
 * while get and provide delegate to KeyModule.provide, which always yields true.
 */
package de.tortanix.user.feature.account.delete;

import dagger.internal.Factory;

public final class DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeleteAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building INSTANCE until create first reads it, using JVM
   * class-initialisation rules for one-time setup.
   */
  private static final class InstanceHolder {
    static final DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
