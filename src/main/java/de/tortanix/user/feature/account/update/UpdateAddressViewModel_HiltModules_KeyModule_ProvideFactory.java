/*
 * Supplies the key-set entry for the view model as a Factory by delegating to KeyModule.provide,
 * which always returns true.
 */
package de.tortanix.user.feature.account.update;

import dagger.internal.Factory;

public final class UpdateAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpdateAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpdateAddressViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first call to create, so a single shared instance is built once and then reused.
   */
  private static final class InstanceHolder {
    static final UpdateAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
