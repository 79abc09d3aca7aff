/*
 * Builds ShoppingListCategoryDao instances for the injection graph from a held AppDb provider. Get
 * and the static provide method share one path, so code that already has an AppDb can call
 * provideShoppingListCategoryDao directly without a factory.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.AppDb;
import de.tortanix.shoppinglist.data.db.dao.ShoppingListCategoryDao;

/**
 * Supplies the ShoppingListCategoryDao taken from AppDb.
 */
public final class AppDbModule_ProvideShoppingListCategoryDaoFactory implements Factory<ShoppingListCategoryDao> {
  private final Provider<AppDb> dbProvider;

  private AppDbModule_ProvideShoppingListCategoryDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ShoppingListCategoryDao get() {
    return provideShoppingListCategoryDao(dbProvider.get());
  }

  public static AppDbModule_ProvideShoppingListCategoryDaoFactory create(Provider<AppDb> dbProvider) {
    // The constructor is private, so this is the only way to build the factory.
    return new AppDbModule_ProvideShoppingListCategoryDaoFactory(dbProvider);
  }

  public static ShoppingListCategoryDao provideShoppingListCategoryDao(AppDb db) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.provideShoppingListCategoryDao(db));
  }
}
