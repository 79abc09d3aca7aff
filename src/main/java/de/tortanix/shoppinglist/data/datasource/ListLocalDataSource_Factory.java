/*
 * Dagger factory that builds a ListLocalDataSource around a ShoppingListDao. create stores the DAO
 * provider. Each get asks that provider for a DAO and hands it to newInstance, which calls the
 * data source constructor.
 */
package de.tortanix.shoppinglist.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.shoppinglist.data.db.dao.ShoppingListDao;

public final class ListLocalDataSource_Factory implements Factory<ListLocalDataSource> {
  private final Provider<ShoppingListDao> shoppingListDaoProvider;

  private ListLocalDataSource_Factory(Provider<ShoppingListDao> shoppingListDaoProvider) {
    this.shoppingListDaoProvider = shoppingListDaoProvider;
  }

  @Override
  public ListLocalDataSource get() {
    return newInstance(shoppingListDaoProvider.get());
  }

  public static ListLocalDataSource_Factory create(
      Provider<ShoppingListDao> shoppingListDaoProvider) {
    return new ListLocalDataSource_Factory(shoppingListDaoProvider);
  }

  /**
   * Can be called directly when a DAO is already at hand, without going through a provider.
   */
  public static ListLocalDataSource newInstance(ShoppingListDao shoppingListDao) {
    return new ListLocalDataSource(shoppingListDao);
  }
}
