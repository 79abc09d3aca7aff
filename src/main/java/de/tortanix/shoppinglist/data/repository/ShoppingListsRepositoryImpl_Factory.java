/*
 * Dagger factory that builds a ShoppingListsRepositoryImpl from a ListLocalDataSource, the type
 * that ListLocalDataSource_Factory builds. The result is what ShoppingListModule exposes as
 * ShoppingListsRepository. Each get asks the stored provider for a data source and passes it to
 * newInstance.
 */
package de.tortanix.shoppinglist.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.shoppinglist.data.datasource.ListLocalDataSource;

public final class ShoppingListsRepositoryImpl_Factory implements Factory<ShoppingListsRepositoryImpl> {
  private final Provider<ListLocalDataSource> localDataSourceProvider;

  private ShoppingListsRepositoryImpl_Factory(
      Provider<ListLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ShoppingListsRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static ShoppingListsRepositoryImpl_Factory create(
      Provider<ListLocalDataSource> localDataSourceProvider) {
    return new ShoppingListsRepositoryImpl_Factory(localDataSourceProvider);
  }

  /**
   * Can be called directly with an existing data source, without going through a provider.
   */
  public static ShoppingListsRepositoryImpl newInstance(ListLocalDataSource localDataSource) {
    return new ShoppingListsRepositoryImpl(localDataSource);
  }
}
