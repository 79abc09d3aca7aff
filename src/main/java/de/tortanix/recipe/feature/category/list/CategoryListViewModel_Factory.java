/*
 * Builds CategoryListViewModel for dependency injection from two providers: one for the category
 * use case and one for the event logger. create only stores the providers. Each get asks both
 * providers again and passes the results to newInstance, which can also be called directly with
 * ready objects.
 */
package de.tortanix.recipe.feature.category.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.recipe.domain.usecase.GetRecipeCategoriesUseCase;
import de.tortanix.recipe.feature.category.RecipeCategoryEventLogger;

public final class CategoryListViewModel_Factory implements Factory<CategoryListViewModel> {
  private final Provider<GetRecipeCategoriesUseCase> getCategoriesProvider;

  private final Provider<RecipeCategoryEventLogger> eventLoggerProvider;

  /**
   * Private, so a factory is built only through create.
   */
  private CategoryListViewModel_Factory(Provider<GetRecipeCategoriesUseCase> getCategoriesProvider,
      Provider<RecipeCategoryEventLogger> eventLoggerProvider) {
    this.getCategoriesProvider = getCategoriesProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public CategoryListViewModel get() {
    // Every call builds a new view model. Whether its dependencies are shared depends on what the
    // providers return.
    return newInstance(getCategoriesProvider.get(), eventLoggerProvider.get());
  }

  public static CategoryListViewModel_Factory create(
      Provider<GetRecipeCategoriesUseCase> getCategoriesProvider,
      Provider<RecipeCategoryEventLogger> eventLoggerProvider) {
    return new CategoryListViewModel_Factory(getCategoriesProvider, eventLoggerProvider);
  }

  public static CategoryListViewModel newInstance(GetRecipeCategoriesUseCase getCategories,
      RecipeCategoryEventLogger eventLogger) {
    return new CategoryListViewModel(getCategories, eventLogger);
  }
}
