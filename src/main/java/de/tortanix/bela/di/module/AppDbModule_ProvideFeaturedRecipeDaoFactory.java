/*
 * Supplies RecipeHighlightDao instances for the provideFeaturedRecipeDao binding by passing the
 * AppDb taken from its provider to AppDbModule.INSTANCE.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.AppDb;
import de.tortanix.recipe.data.db.dao.RecipeHighlightDao;

public final class AppDbModule_ProvideFeaturedRecipeDaoFactory implements Factory<RecipeHighlightDao> {
  private final Provider<AppDb> dbProvider;

  private AppDbModule_ProvideFeaturedRecipeDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  /**
   * The database is resolved first, so any failure in building the AppDb surfaces here before the
   * module method runs.
   */
  @Override
  public RecipeHighlightDao get() {
    return provideFeaturedRecipeDao(dbProvider.get());
  }

  public static AppDbModule_ProvideFeaturedRecipeDaoFactory create(Provider<AppDb> dbProvider) {
    return new AppDbModule_ProvideFeaturedRecipeDaoFactory(dbProvider);
  }

  public static RecipeHighlightDao provideFeaturedRecipeDao(AppDb db) {
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.provideFeaturedRecipeDao(db));
  }
}
