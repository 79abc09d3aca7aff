/*
 * Builds OfferLocalDataSource objects from two providers: a coroutine scope passed in from outside
 * and the offer DAO. create() stores the providers. Each get() call fetches a value from each
 * provider and forwards both to newInstance, which calls the constructor. The factory holds no
 * instance of its own, so every get() call returns a new data source.
 */
package de.tortanix.offer.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.offer.data.db.dao.OfferDao;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OfferLocalDataSource_Factory implements Factory<OfferLocalDataSource> {
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<OfferDao> offerDaoProvider;

  private OfferLocalDataSource_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<OfferDao> offerDaoProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.offerDaoProvider = offerDaoProvider;
  }

  @Override
  public OfferLocalDataSource get() {
    // The scope is requested before the DAO, in the same order as the constructor's parameters.
    return newInstance(externalScopeProvider.get(), offerDaoProvider.get());
  }

  public static OfferLocalDataSource_Factory create(
      Provider<CoroutineScope> externalScopeProvider, Provider<OfferDao> offerDaoProvider) {
    return new OfferLocalDataSource_Factory(externalScopeProvider, offerDaoProvider);
  }

  public static OfferLocalDataSource newInstance(CoroutineScope externalScope, OfferDao offerDao) {
    return new OfferLocalDataSource(externalScope, offerDao);
  }
}
