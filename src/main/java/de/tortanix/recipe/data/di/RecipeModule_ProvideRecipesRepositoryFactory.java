/*
 * Maps RecipesRepositoryImpl to the RecipesRepository interface: get() resolves the implementation
 * provider, and the static provide method routes it through RecipeModule.INSTANCE and null-checks
 * the result.
 */
package de.tortanix.recipe.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.recipe.data.repository.RecipesRepositoryImpl;
import de.tortanix.recipe.domain.repository.RecipesRepository;

public final class RecipeModule_ProvideRecipesRepositoryFactory implements Factory<RecipesRepository> {
  private final Provider<RecipesRepositoryImpl> repositoryProvider;

  private RecipeModule_ProvideRecipesRepositoryFactory(
      Provider<RecipesRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecipesRepository get() {
    return provideRecipesRepository(repositoryProvider.get());
  }

  public static RecipeModule_ProvideRecipesRepositoryFactory create(
      Provider<RecipesRepositoryImpl> repositoryProvider) {
    return new RecipeModule_ProvideRecipesRepositoryFactory(repositoryProvider);
  }

  /**
   * Static so the binding can be produced from an existing implementation without creating this
   * factory; a null from the module method raises a NullPointerException here.
   */
  public static RecipesRepository provideRecipesRepository(RecipesRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(RecipeModule.INSTANCE.provideRecipesRepository(repository));
  }
}
