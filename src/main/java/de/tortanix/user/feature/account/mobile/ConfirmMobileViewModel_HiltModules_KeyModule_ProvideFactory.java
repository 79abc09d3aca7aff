/*
 * Wraps KeyModule.provide as a Boolean factory; get boxes its true result, and create returns one
 * shared instance.
 */
package de.tortanix.user.feature.account.mobile;

import dagger.internal.Factory;

public final class ConfirmMobileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmMobileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmMobileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on first use of create, giving one lazily built instance without locking.
   */
  private static final class InstanceHolder {
    static final ConfirmMobileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmMobileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
