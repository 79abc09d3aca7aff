/*
 * Supplies a Boolean to Dagger: get() and the static provide() both pass on KeyModule.provide()'s
 * result, and create() returns one shared instance.
 */
package de.tortanix.wallet.feature.transaction.list;

import dagger.internal.Factory;

public final class TransactionListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransactionListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransactionListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first create(), so the shared instance is built lazily, and only once.
   */
  private static final class InstanceHolder {
    static final TransactionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
