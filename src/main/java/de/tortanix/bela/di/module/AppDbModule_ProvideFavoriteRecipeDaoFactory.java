/*
 * Factory that yields a RecipeBoomarkDao under the provideFavoriteRecipeDao binding, obtaining it
 * from AppDbModule.INSTANCE for the AppDb supplied by dbProvider.
 */
package de.tortanix.bela.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.bela.data.AppDb;
import de.tortanix.recipe.data.db.dao.RecipeBoomarkDao;

public final class AppDbModule_ProvideFavoriteRecipeDaoFactory implements Factory<RecipeBoomarkDao> {
  private final Provider<AppDb> dbProvider;

  private AppDbModule_ProvideFavoriteRecipeDaoFactory(Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  /**
   * Nothing is cached here; whether repeated calls share one DAO depends on the provider and on
   * the module method, and a null DAO throws in the static method.
   */
  @Override
  public RecipeBoomarkDao get() {
    return provideFavoriteRecipeDao(dbProvider.get());
  }

  public static AppDbModule_ProvideFavoriteRecipeDaoFactory create(Provider<AppDb> dbProvider) {
    return new AppDbModule_ProvideFavoriteRecipeDaoFactory(dbProvider);
  }

  public static RecipeBoomarkDao provideFavoriteRecipeDao(AppDb db) {
    return Preconditions.checkNotNullFromProvides(AppDbModule.INSTANCE.provideFavoriteRecipeDao(db));
  }
}
