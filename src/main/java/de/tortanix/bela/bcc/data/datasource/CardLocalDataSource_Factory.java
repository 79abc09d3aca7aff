/*
 * Builds CardLocalDataSource objects from two injected providers, a CoroutineScope and a CardDao.
 * create wraps the providers once, and each get pulls a value from each provider in that order.
 * Both values then go to the constructor through newInstance.
 */
package de.tortanix.bela.bcc.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.bela.bcc.data.db.dao.CardDao;

import kotlinx.coroutines.CoroutineScope;

public final class CardLocalDataSource_Factory implements Factory<CardLocalDataSource> {
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<CardDao> cardDaoProvider;

  private CardLocalDataSource_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<CardDao> cardDaoProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.cardDaoProvider = cardDaoProvider;
  }

  @Override
  public CardLocalDataSource get() {
    // The scope is fetched before the DAO; whether either value is shared or new depends on how
    // its provider is bound.
    return newInstance(externalScopeProvider.get(), cardDaoProvider.get());
  }

  public static CardLocalDataSource_Factory create(
      Provider<CoroutineScope> externalScopeProvider, Provider<CardDao> cardDaoProvider) {
    return new CardLocalDataSource_Factory(externalScopeProvider, cardDaoProvider);
  }

  public static CardLocalDataSource newInstance(CoroutineScope externalScope, CardDao cardDao) {
    return new CardLocalDataSource(externalScope, cardDao);
  }
}
