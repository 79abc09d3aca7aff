/*
 * Produces RecipeDao by handing the AppDb from its provider to the AppDbModule singleton each time
 * get runs.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.AppDb;
import de.tortanix.recipe.data.db.dao.RecipeDao;

public final class AppDbModule_ProvideRecipeDaoFactory implements Factory<RecipeDao> {
  private final Provider<AppDb> dbProvider;

  private AppDbModule_ProvideRecipeDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RecipeDao get() {
    return provideRecipeDao(dbProvider.get());
  }

  public static AppDbModule_ProvideRecipeDaoFactory create(Provider<AppDb> dbProvider) {
    return new AppDbModule_ProvideRecipeDaoFactory(dbProvider);
  }

  /**
   * Static path used by get; a null return from the module throws instead of propagating.
   */
  public static RecipeDao provideRecipeDao(AppDb db) {
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.provideRecipeDao(db));
  }
}
