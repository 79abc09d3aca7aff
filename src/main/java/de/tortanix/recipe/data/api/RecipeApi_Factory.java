/*
 * Creates RecipeApi instances from an ApiClient: create() keeps the client provider, get()
 * resolves it at call time, and newInstance wraps the client in a new RecipeApi.
 */
package de.tortanix.recipe.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.api.ApiClient;

public final class RecipeApi_Factory implements Factory<RecipeApi> {
  private final Provider<ApiClient> apiClientProvider;

  private RecipeApi_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public RecipeApi get() {
    return newInstance(apiClientProvider.get());
  }

  public static RecipeApi_Factory create(Provider<ApiClient> apiClientProvider) {
    return new RecipeApi_Factory(apiClientProvider);
  }

  /**
   * Usable without a provider when an ApiClient is already at hand.
   */
  public static RecipeApi newInstance(ApiClient apiClient) {
    return new RecipeApi(apiClient);
  }
}
