/*
 * Creates RecipeRemoteDataSource objects around a RecipeApi: get() resolves the stored provider at
 * call time and newInstance builds a new data source, the same wiring the category remote source
 * uses.
 */
package de.tortanix.recipe.data.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.recipe.data.api.RecipeApi;

public final class RecipeRemoteDataSource_Factory implements Factory<RecipeRemoteDataSource> {
  private final Provider<RecipeApi> apiProvider;

  private RecipeRemoteDataSource_Factory(Provider<RecipeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RecipeRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static RecipeRemoteDataSource_Factory create(Provider<RecipeApi> apiProvider) {
    return new RecipeRemoteDataSource_Factory(apiProvider);
  }

  /**
   * Callers with a RecipeApi already in hand can use this and skip the provider.
   */
  public static RecipeRemoteDataSource newInstance(RecipeApi api) {
    return new RecipeRemoteDataSource(api);
  }
}
