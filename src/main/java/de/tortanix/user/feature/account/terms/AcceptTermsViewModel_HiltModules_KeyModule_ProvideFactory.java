/*
 * Exposes KeyModule's marker as a Factory<Boolean>. get and provide both call KeyModule.provide,
 * so every call returns true.
 */
package de.tortanix.user.feature.account.terms;

import dagger.internal.Factory;

public final class AcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so one shared instance is created when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AcceptTermsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
