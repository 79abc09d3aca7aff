/*
 * Creates CategoryRemoteDataSource objects backed by a RecipeApi, resolving the stored RecipeApi
 * provider on each get() and handing it to newInstance, which constructs a new data source every
 * time.
 */
package de.tortanix.recipe.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.recipe.data.api.RecipeApi;

public final class CategoryRemoteDataSource_Factory implements Factory<CategoryRemoteDataSource> {
  /**
   * Resolved lazily: no RecipeApi is requested until get() runs.
   */
  private final Provider<RecipeApi> apiProvider;

  private CategoryRemoteDataSource_Factory(Provider<RecipeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CategoryRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static CategoryRemoteDataSource_Factory create(Provider<RecipeApi> apiProvider) {
    return new CategoryRemoteDataSource_Factory(apiProvider);
  }

  public static CategoryRemoteDataSource newInstance(RecipeApi api) {
    return new CategoryRemoteDataSource(api);
  }
}
