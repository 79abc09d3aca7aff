/*
 * Dagger factory that builds a ListItemLocalDataSource around a ShoppingListItemDao. create stores
 * the DAO provider. Each get asks that provider for a DAO and hands it to newInstance, which calls
 * the data source constructor.
 */
package de.tortanix.shoppinglist.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.shoppinglist.data.db.dao.ShoppingListItemDao;

public final class ListItemLocalDataSource_Factory implements Factory<ListItemLocalDataSource> {
  private final Provider<ShoppingListItemDao> itemDaoProvider;

  private ListItemLocalDataSource_Factory(Provider<ShoppingListItemDao> itemDaoProvider) {
    this.itemDaoProvider = itemDaoProvider;
  }

  @Override
  public ListItemLocalDataSource get() {
    return newInstance(itemDaoProvider.get());
  }

  public static ListItemLocalDataSource_Factory create(
      Provider<ShoppingListItemDao> itemDaoProvider) {
    return new ListItemLocalDataSource_Factory(itemDaoProvider);
  }

  /**
   * Can be called directly when a DAO is already at hand, without going through a provider.
   */
  public static ListItemLocalDataSource newInstance(ShoppingListItemDao itemDao) {
    return new ListItemLocalDataSource(itemDao);
  }
}
