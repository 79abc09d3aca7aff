/*
 * Adapts AppDbModule's ShoppingListItemDao binding to the Factory interface: the factory keeps
 * only the AppDb provider, and each get resolves the database first, then the DAO.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.AppDb;
import de.tortanix.shoppinglist.data.db.dao.ShoppingListItemDao;

/**
 * Supplies the ShoppingListItemDao taken from AppDb.
 */
public final class AppDbModule_ProvideShoppingListItemDaoFactory implements Factory<ShoppingListItemDao> {
  /**
   * Holds no database itself; the AppDb is fetched from this provider when get runs, not when the
   * factory is created.
   */
  private final Provider<AppDb> dbProvider;

  private AppDbModule_ProvideShoppingListItemDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ShoppingListItemDao get() {
    return provideShoppingListItemDao(dbProvider.get());
  }

  public static AppDbModule_ProvideShoppingListItemDaoFactory create(Provider<AppDb> dbProvider) {
    return new AppDbModule_ProvideShoppingListItemDaoFactory(dbProvider);
  }

  public static ShoppingListItemDao provideShoppingListItemDao(AppDb db) {
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.provideShoppingListItemDao(db));
  }
}
