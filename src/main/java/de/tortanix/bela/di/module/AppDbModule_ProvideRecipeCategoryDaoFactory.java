/*
 * Dagger factory for RecipeCategoryDao: create wraps an AppDb provider, and get passes the
 * resolved database to provideRecipeCategoryDao, which asks AppDbModule.INSTANCE for the DAO.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.AppDb;
import de.tortanix.recipe.data.db.dao.RecipeCategoryDao;

public final class AppDbModule_ProvideRecipeCategoryDaoFactory implements Factory<RecipeCategoryDao> {
  private final Provider<AppDb> dbProvider;

  private AppDbModule_ProvideRecipeCategoryDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RecipeCategoryDao get() {
    // The database is resolved on each call, so this factory adds no scoping of its own; sharing
    // depends on the provider given to create.
    return provideRecipeCategoryDao(dbProvider.get());
  }

  public static AppDbModule_ProvideRecipeCategoryDaoFactory create(Provider<AppDb> dbProvider) {
    return new AppDbModule_ProvideRecipeCategoryDaoFactory(dbProvider);
  }

  public static RecipeCategoryDao provideRecipeCategoryDao(AppDb db) {
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.provideRecipeCategoryDao(db));
  }
}
