/*
 * Creates LeafletLocalDataSource objects from a CoroutineScope and a LeafletDao. Both providers
 * are kept from create(). Each get() resolves the scope first and then the DAO, and returns a new
 * data source built by newInstance.
 */
package de.tortanix.leaflet.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.leaflet.data.db.dao.LeafletDao;

import kotlinx.coroutines.CoroutineScope;

public final class LeafletLocalDataSource_Factory implements Factory<LeafletLocalDataSource> {
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<LeafletDao> leafletDaoProvider;

  private LeafletLocalDataSource_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<LeafletDao> leafletDaoProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.leafletDaoProvider = leafletDaoProvider;
  }

  @Override
  public LeafletLocalDataSource get() {
    return newInstance(externalScopeProvider.get(), leafletDaoProvider.get());
  }

  public static LeafletLocalDataSource_Factory create(
      Provider<CoroutineScope> externalScopeProvider, Provider<LeafletDao> leafletDaoProvider) {
    return new LeafletLocalDataSource_Factory(externalScopeProvider, leafletDaoProvider);
  }

  public static LeafletLocalDataSource newInstance(CoroutineScope externalScope,
      LeafletDao leafletDao) {
    return new LeafletLocalDataSource(externalScope, leafletDao);
  }
}
