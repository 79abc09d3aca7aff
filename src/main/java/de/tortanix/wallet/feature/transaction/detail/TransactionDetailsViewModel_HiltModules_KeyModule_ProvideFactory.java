/*
 * Wraps TransactionDetailsViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>.
 * create() returns one shared instance, and get() returns the boxed result of provide(), which is
 * always true.
 */
package de.tortanix.wallet.feature.transaction.detail;

import dagger.internal.Factory;

public final class TransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransactionDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy-holder idiom: the JVM initializes INSTANCE when create() first touches this class, so the
   * singleton needs no explicit synchronization.
   */
  private static final class InstanceHolder {
    static final TransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
