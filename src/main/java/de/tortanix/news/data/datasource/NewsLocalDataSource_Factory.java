/*
 * Dagger factory that assembles a NewsLocalDataSource from a coroutine scope and a NewsDao, each
 * pulled from its own provider. get resolves both on every call and passes them through
 * newInstance to the constructor, scope first.
 */
package de.tortanix.news.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.news.data.db.dao.NewsDao;

import kotlinx.coroutines.CoroutineScope;

public final class NewsLocalDataSource_Factory implements Factory<NewsLocalDataSource> {
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<NewsDao> newsDaoProvider;

  private NewsLocalDataSource_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<NewsDao> newsDaoProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.newsDaoProvider = newsDaoProvider;
  }

  @Override
  public NewsLocalDataSource get() {
    // The scope is resolved before the DAO, so if the scope provider throws, the DAO is never
    // requested and nothing is built.
    return newInstance(externalScopeProvider.get(), newsDaoProvider.get());
  }

  public static NewsLocalDataSource_Factory create(
      Provider<CoroutineScope> externalScopeProvider, Provider<NewsDao> newsDaoProvider) {
    return new NewsLocalDataSource_Factory(externalScopeProvider, newsDaoProvider);
  }

  public static NewsLocalDataSource newInstance(CoroutineScope externalScope, NewsDao newsDao) {
    return new NewsLocalDataSource(externalScope, newsDao);
  }
}
