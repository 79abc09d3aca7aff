/*
 * Dagger factory that builds a ShoppingListItemsRepositoryImpl from a ListItemLocalDataSource, the
 * type that ListItemLocalDataSource_Factory builds. The result is what ShoppingListModule exposes
 * as ShoppingListItemsRepository. Each get asks the stored provider for a data source and passes
 * it to newInstance.
 */
package de.tortanix.shoppinglist.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.shoppinglist.data.datasource.ListItemLocalDataSource;

public final class ShoppingListItemsRepositoryImpl_Factory implements Factory<ShoppingListItemsRepositoryImpl> {
  private final Provider<ListItemLocalDataSource> localDataSourceProvider;

  private ShoppingListItemsRepositoryImpl_Factory(
      Provider<ListItemLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ShoppingListItemsRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static ShoppingListItemsRepositoryImpl_Factory create(
      Provider<ListItemLocalDataSource> localDataSourceProvider) {
    return new ShoppingListItemsRepositoryImpl_Factory(localDataSourceProvider);
  }

  /**
   * Can be called directly with an existing data source, without going through a provider.
   */
  public static ShoppingListItemsRepositoryImpl newInstance(
      ListItemLocalDataSource localDataSource) {
    return new ShoppingListItemsRepositoryImpl(localDataSource);
  }
}
