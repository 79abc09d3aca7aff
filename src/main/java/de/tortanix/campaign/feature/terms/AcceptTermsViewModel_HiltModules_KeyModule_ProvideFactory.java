package de.tortanix.campaign.feature.terms;

import dagger.internal.Factory;

public final class AcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AcceptTermsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class, so the single shared factory is built only when create first loads it. The
   * factory has no state, and get just boxes the constant that KeyModule.provide returns.
   */
  private static final class InstanceHolder {
    static final AcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
