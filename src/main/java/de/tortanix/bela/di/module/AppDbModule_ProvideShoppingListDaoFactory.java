/*
 * Resolves a ShoppingListDao each time get is called: the AppDb comes from dbProvider, and the DAO
 * comes from the shared AppDbModule.INSTANCE rather than from an object created here.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.AppDb;
import de.tortanix.shoppinglist.data.db.dao.ShoppingListDao;

/**
 * Supplies the ShoppingListDao taken from AppDb.
 */
public final class AppDbModule_ProvideShoppingListDaoFactory implements Factory<ShoppingListDao> {
  private final Provider<AppDb> dbProvider;

  private AppDbModule_ProvideShoppingListDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ShoppingListDao get() {
    return provideShoppingListDao(dbProvider.get());
  }

  public static AppDbModule_ProvideShoppingListDaoFactory create(Provider<AppDb> dbProvider) {
    return new AppDbModule_ProvideShoppingListDaoFactory(dbProvider);
  }

  public static ShoppingListDao provideShoppingListDao(AppDb db) {
    // A null DAO from the module stops the injection with a NullPointerException instead of
    // reaching the consumer.
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.provideShoppingListDao(db));
  }
}
