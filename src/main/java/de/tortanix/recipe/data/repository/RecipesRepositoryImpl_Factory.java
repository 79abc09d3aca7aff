/*
 * Builds RecipesRepositoryImpl objects from a CoroutineScope and a local and a remote recipe data
 * source. create() keeps one provider per dependency, and get() resolves all three at call time
 * and hands them to newInstance, which constructs a new repository each call.
 */
package de.tortanix.recipe.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.recipe.data.datasource.RecipeLocalDataSource;
import de.tortanix.recipe.data.datasource.RecipeRemoteDataSource;

import kotlinx.coroutines.CoroutineScope;

public final class RecipesRepositoryImpl_Factory implements Factory<RecipesRepositoryImpl> {
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<RecipeLocalDataSource> localDataSourceProvider;

  private final Provider<RecipeRemoteDataSource> remoteDataSourceProvider;

  private RecipesRepositoryImpl_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<RecipeLocalDataSource> localDataSourceProvider,
      Provider<RecipeRemoteDataSource> remoteDataSourceProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RecipesRepositoryImpl get() {
    // Providers are resolved left to right, scope, then local source, then remote source; when
    // RecipeLocalDataSource_Factory serves as the local provider, resolving it in turn resolves
    // its own scope and DAO providers.
    return newInstance(externalScopeProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static RecipesRepositoryImpl_Factory create(
      Provider<CoroutineScope> externalScopeProvider,
      Provider<RecipeLocalDataSource> localDataSourceProvider,
      Provider<RecipeRemoteDataSource> remoteDataSourceProvider) {
    return new RecipesRepositoryImpl_Factory(externalScopeProvider, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static RecipesRepositoryImpl newInstance(CoroutineScope externalScope,
      RecipeLocalDataSource localDataSource, RecipeRemoteDataSource remoteDataSource) {
    return new RecipesRepositoryImpl(externalScope, localDataSource, remoteDataSource);
  }
}
