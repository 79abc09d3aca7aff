/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. create() always hands back one lazily
 * built shared instance, and get() boxes the constant true that provide() returns.
 */
package de.tortanix.wallet.feature.receipt.list;

import dagger.internal.Factory;

public final class ReceiptListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReceiptListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReceiptListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE when create() first touches this class, which gives
   * thread-safe lazy creation without explicit locking.
   */
  private static final class InstanceHolder {
    static final ReceiptListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceiptListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
