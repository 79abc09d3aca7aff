/*
 * Supplies CardRemoteDataSource objects without dependencies; get constructs a new one on each
 * call, and create hands back the single shared factory.
 */
package de.tortanix.wallet.data.datasource.card;

import dagger.internal.Factory;

public final class CardRemoteDataSource_Factory implements Factory<CardRemoteDataSource> {
  @Override
  public CardRemoteDataSource get() {
    return newInstance();
  }

  public static CardRemoteDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardRemoteDataSource newInstance() {
    return new CardRemoteDataSource();
  }

  /**
   * The JVM initializes this holder class only on first access, so the shared factory is built
   * once, when create first runs, without explicit locking.
   */
  private static final class InstanceHolder {
    static final CardRemoteDataSource_Factory INSTANCE = new CardRemoteDataSource_Factory();
  }
}
