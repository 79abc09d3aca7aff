/*
 * Builds RecipeListByCategoryByCategoryViewModel instances for dependency injection from six
 * providers: saved state, category recipe lookup, category lookup, bookmarking, bookmark ids and
 * event logging. The constructor only stores the providers. get() resolves each one when called
 * and passes the results to newInstance, which invokes the view model constructor. create() is the
 * public way to build the factory, since the constructor is private.
 */
package de.tortanix.recipe.feature.list.category;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.recipe.domain.usecase.BookmarkRecipeUseCase;
import de.tortanix.recipe.domain.usecase.GetCategoryByIdUseCase;
import de.tortanix.recipe.domain.usecase.GetRecipeBookmarkIdsUseCase;
import de.tortanix.recipe.domain.usecase.GetRecipesByCategoryUseCase;
import de.tortanix.recipe.feature.RecipeEventLogger;

public final class RecipeListByCategoryByCategoryViewModel_Factory implements Factory<RecipeListByCategoryByCategoryViewModel> {
  /**
   * Provider fields are final and set once in the constructor. Their order matches the view model
   * constructor parameters that newInstance forwards to.
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<GetRecipesByCategoryUseCase> getRecipesProvider;

  private final Provider<GetCategoryByIdUseCase> getCategoryProvider;

  private final Provider<BookmarkRecipeUseCase> bookmarkProvider;

  private final Provider<GetRecipeBookmarkIdsUseCase> getBookmarksProvider;

  private final Provider<RecipeEventLogger> eventLoggerProvider;

  /**
   * Private, so instances come only through create().
   */
  private RecipeListByCategoryByCategoryViewModel_Factory(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<GetRecipesByCategoryUseCase> getRecipesProvider,
      Provider<GetCategoryByIdUseCase> getCategoryProvider,
      Provider<BookmarkRecipeUseCase> bookmarkProvider,
      Provider<GetRecipeBookmarkIdsUseCase> getBookmarksProvider,
      Provider<RecipeEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.getRecipesProvider = getRecipesProvider;
    this.getCategoryProvider = getCategoryProvider;
    this.bookmarkProvider = bookmarkProvider;
    this.getBookmarksProvider = getBookmarksProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public RecipeListByCategoryByCategoryViewModel get() {
    // All six providers are resolved on each call, in parameter order; if any one throws, the
    // exception propagates and no view model is built.
    return newInstance(savedStateProvider.get(), getRecipesProvider.get(), getCategoryProvider.get(), bookmarkProvider.get(), getBookmarksProvider.get(), eventLoggerProvider.get());
  }

  public static RecipeListByCategoryByCategoryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<GetRecipesByCategoryUseCase> getRecipesProvider,
      Provider<GetCategoryByIdUseCase> getCategoryProvider,
      Provider<BookmarkRecipeUseCase> bookmarkProvider,
      Provider<GetRecipeBookmarkIdsUseCase> getBookmarksProvider,
      Provider<RecipeEventLogger> eventLoggerProvider) {
    return new RecipeListByCategoryByCategoryViewModel_Factory(savedStateProvider, getRecipesProvider, getCategoryProvider, bookmarkProvider, getBookmarksProvider, eventLoggerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers holding them can skip the providers;
   * argument order must stay aligned with the constructor.
   */
  public static RecipeListByCategoryByCategoryViewModel newInstance(SavedStateHandle savedState,
      GetRecipesByCategoryUseCase getRecipes, GetCategoryByIdUseCase getCategory,
      BookmarkRecipeUseCase bookmark, GetRecipeBookmarkIdsUseCase getBookmarks,
      RecipeEventLogger eventLogger) {
    return new RecipeListByCategoryByCategoryViewModel(savedState, getRecipes, getCategory, bookmark, getBookmarks, eventLogger);
  }
}
