/*
 * Dagger factory for DefaultShoppingListRepositoryImpl, which needs a ListLocalDataSource plus the
 * ShoppingListsRepository and ShoppingListItemsRepository interfaces. Those interface types are
 * the ones ShoppingListModule's provide methods supply, and ShoppingListModule in turn exposes
 * this class as ShoppingListRepository. create stores the three providers. Each get asks them for
 * values and hands the values to newInstance.
 */
package de.tortanix.shoppinglist.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.shoppinglist.data.datasource.ListLocalDataSource;
import de.tortanix.shoppinglist.domain.repository.ShoppingListItemsRepository;
import de.tortanix.shoppinglist.domain.repository.ShoppingListsRepository;

public final class DefaultShoppingListRepositoryImpl_Factory implements Factory<DefaultShoppingListRepositoryImpl> {
  private final Provider<ListLocalDataSource> localDataSourceProvider;

  private final Provider<ShoppingListsRepository> listsRepositoryProvider;

  private final Provider<ShoppingListItemsRepository> itemsRepositoryProvider;

  private DefaultShoppingListRepositoryImpl_Factory(
      Provider<ListLocalDataSource> localDataSourceProvider,
      Provider<ShoppingListsRepository> listsRepositoryProvider,
      Provider<ShoppingListItemsRepository> itemsRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.listsRepositoryProvider = listsRepositoryProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
  }

  @Override
  public DefaultShoppingListRepositoryImpl get() {
    // Providers are read in the same order as the constructor parameters: data source, lists
    // repository, then items repository.
    return newInstance(localDataSourceProvider.get(), listsRepositoryProvider.get(), itemsRepositoryProvider.get());
  }

  public static DefaultShoppingListRepositoryImpl_Factory create(
      Provider<ListLocalDataSource> localDataSourceProvider,
      Provider<ShoppingListsRepository> listsRepositoryProvider,
      Provider<ShoppingListItemsRepository> itemsRepositoryProvider) {
    return new DefaultShoppingListRepositoryImpl_Factory(localDataSourceProvider, listsRepositoryProvider, itemsRepositoryProvider);
  }

  /**
   * Static entry point for building the repository from ready dependencies. The argument order
   * must match the DefaultShoppingListRepositoryImpl constructor.
   */
  public static DefaultShoppingListRepositoryImpl newInstance(ListLocalDataSource localDataSource,
      ShoppingListsRepository listsRepository,
      ShoppingListItemsRepository itemsRepository) {
    return new DefaultShoppingListRepositoryImpl(localDataSource, listsRepository, itemsRepository);
  }
}
