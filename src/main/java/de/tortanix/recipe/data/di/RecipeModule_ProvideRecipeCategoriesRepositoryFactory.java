/*
 * Exposes the RecipeCategoriesRepository interface by resolving a RecipeCategoriesRepositoryImpl
 * provider and passing the implementation through the provide method on RecipeModule.INSTANCE,
 * which decides what object stands behind the interface. The result is null-checked before it is
 * returned.
 */
package de.tortanix.recipe.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tortanix.recipe.data.repository.RecipeCategoriesRepositoryImpl;
import de.tortanix.recipe.domain.repository.RecipeCategoriesRepository;

public final class RecipeModule_ProvideRecipeCategoriesRepositoryFactory implements Factory<RecipeCategoriesRepository> {
  private final Provider<RecipeCategoriesRepositoryImpl> repositoryProvider;

  private RecipeModule_ProvideRecipeCategoriesRepositoryFactory(
      Provider<RecipeCategoriesRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecipeCategoriesRepository get() {
    return provideRecipeCategoriesRepository(repositoryProvider.get());
  }

  public static RecipeModule_ProvideRecipeCategoriesRepositoryFactory create(
      Provider<RecipeCategoriesRepositoryImpl> repositoryProvider) {
    return new RecipeModule_ProvideRecipeCategoriesRepositoryFactory(repositoryProvider);
  }

  public static RecipeCategoriesRepository provideRecipeCategoriesRepository(
      RecipeCategoriesRepositoryImpl repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository fails here instead of later at a call site.
    return Preconditions.checkNotNullFromProvides(RecipeModule.INSTANCE.provideRecipeCategoriesRepository(repository));
  }
}
