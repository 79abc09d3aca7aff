/*
 * Builds StoreSubscriptionLocalDataSource instances from a StoreSubscriptionDao provider. create
 * stores the provider, and each get call resolves it and passes the DAO to newInstance, which
 * calls the constructor.
 */
package de.tortanix.store.subscription.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.store.subscription.data.db.dao.StoreSubscriptionDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class StoreSubscriptionLocalDataSource_Factory implements Factory<StoreSubscriptionLocalDataSource> {
  private final Provider<StoreSubscriptionDao> storeSubscriptionDaoProvider;

  private StoreSubscriptionLocalDataSource_Factory(
      Provider<StoreSubscriptionDao> storeSubscriptionDaoProvider) {
    this.storeSubscriptionDaoProvider = storeSubscriptionDaoProvider;
  }

  @Override
  public StoreSubscriptionLocalDataSource get() {
    // The DAO is looked up on every call, so each data source gets whatever instance the
    // provider's scoping yields.
    return newInstance(storeSubscriptionDaoProvider.get());
  }

  public static StoreSubscriptionLocalDataSource_Factory create(
      Provider<StoreSubscriptionDao> storeSubscriptionDaoProvider) {
    return new StoreSubscriptionLocalDataSource_Factory(storeSubscriptionDaoProvider);
  }

  // Lets callers that already hold a DAO build the data source without going through a provider.
  public static StoreSubscriptionLocalDataSource newInstance(
      StoreSubscriptionDao storeSubscriptionDao) {
    return new StoreSubscriptionLocalDataSource(storeSubscriptionDao);
  }
}
