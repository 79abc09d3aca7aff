/*
 * Builds RecipeCategoriesRepositoryImpl objects from a local and a remote category data source.
 * create() stores a provider for each, and get() resolves both and passes them to newInstance,
 * which constructs a new repository per call.
 */
package de.tortanix.recipe.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.recipe.data.datasource.CategoryLocalDataSource;
import de.tortanix.recipe.data.datasource.CategoryRemoteDataSource;

public final class RecipeCategoriesRepositoryImpl_Factory implements Factory<RecipeCategoriesRepositoryImpl> {
  private final Provider<CategoryLocalDataSource> localDataSourceProvider;

  private final Provider<CategoryRemoteDataSource> remoteDataSourceProvider;

  private RecipeCategoriesRepositoryImpl_Factory(
      Provider<CategoryLocalDataSource> localDataSourceProvider,
      Provider<CategoryRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RecipeCategoriesRepositoryImpl get() {
    // The local source is resolved before the remote one because Java evaluates arguments left to
    // right; if the local provider throws, the remote one is never asked.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static RecipeCategoriesRepositoryImpl_Factory create(
      Provider<CategoryLocalDataSource> localDataSourceProvider,
      Provider<CategoryRemoteDataSource> remoteDataSourceProvider) {
    return new RecipeCategoriesRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Argument order matches the constructor: local first, remote second.
   */
  public static RecipeCategoriesRepositoryImpl newInstance(CategoryLocalDataSource localDataSource,
      CategoryRemoteDataSource remoteDataSource) {
    return new RecipeCategoriesRepositoryImpl(localDataSource, remoteDataSource);
  }
}
