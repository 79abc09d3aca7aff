/*
 * Supplies CardLocalDataSource objects, which need no dependencies; create always returns one
 * shared factory held in InstanceHolder, while get builds a new data source on every call.
 */
package de.tortanix.wallet.data.datasource.card;

import dagger.internal.Factory;

public final class CardLocalDataSource_Factory implements Factory<CardLocalDataSource> {
  @Override
  public CardLocalDataSource get() {
    return newInstance();
  }

  public static CardLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardLocalDataSource newInstance() {
    return new CardLocalDataSource();
  }

  private static final class InstanceHolder {
    static final CardLocalDataSource_Factory INSTANCE = new CardLocalDataSource_Factory();
  }
}
