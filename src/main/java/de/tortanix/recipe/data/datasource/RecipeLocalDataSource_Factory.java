/*
 * Assembles RecipeLocalDataSource objects from four dependencies, a CoroutineScope and three DAOs.
 * create() stores one provider for each, and get() resolves all four and passes them to
 * newInstance, which calls the constructor, giving a new data source each time. The providers are
 * kept unresolved so each dependency is looked up only when a data source is actually requested.
 */
package de.tortanix.recipe.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.recipe.data.db.dao.RecipeBoomarkDao;
import de.tortanix.recipe.data.db.dao.RecipeDao;
import de.tortanix.recipe.data.db.dao.RecipeHighlightDao;

import kotlinx.coroutines.CoroutineScope;

public final class RecipeLocalDataSource_Factory implements Factory<RecipeLocalDataSource> {
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<RecipeDao> recipeDaoProvider;

  private final Provider<RecipeHighlightDao> featuredDaoProvider;

  private final Provider<RecipeBoomarkDao> bookmarkDaoProvider;

  private RecipeLocalDataSource_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<RecipeDao> recipeDaoProvider, Provider<RecipeHighlightDao> featuredDaoProvider,
      Provider<RecipeBoomarkDao> bookmarkDaoProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.recipeDaoProvider = recipeDaoProvider;
    this.featuredDaoProvider = featuredDaoProvider;
    this.bookmarkDaoProvider = bookmarkDaoProvider;
  }

  @Override
  public RecipeLocalDataSource get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order scope,
    // recipe DAO, highlight DAO, bookmark DAO; a provider that throws stops construction before
    // the later ones run.
    return newInstance(externalScopeProvider.get(), recipeDaoProvider.get(), featuredDaoProvider.get(), bookmarkDaoProvider.get());
  }

  public static RecipeLocalDataSource_Factory create(
      Provider<CoroutineScope> externalScopeProvider, Provider<RecipeDao> recipeDaoProvider,
      Provider<RecipeHighlightDao> featuredDaoProvider,
      Provider<RecipeBoomarkDao> bookmarkDaoProvider) {
    return new RecipeLocalDataSource_Factory(externalScopeProvider, recipeDaoProvider, featuredDaoProvider, bookmarkDaoProvider);
  }

  public static RecipeLocalDataSource newInstance(CoroutineScope externalScope,
      RecipeDao recipeDao, RecipeHighlightDao featuredDao, RecipeBoomarkDao bookmarkDao) {
    return new RecipeLocalDataSource(externalScope, recipeDao, featuredDao, bookmarkDao);
  }
}
