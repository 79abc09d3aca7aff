/*
 * Builds BookmarkListViewModel instances for dependency injection from three providers: the
 * bookmark-list use case, the bookmark use case and the event logger. get() resolves all three and
 * hands them to newInstance, which calls the view model constructor. The constructor is private,
 * so create() is the only way to wrap a set of providers in a factory.
 */
package de.tortanix.recipe.feature.list.bookmark;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.recipe.domain.usecase.BookmarkRecipeUseCase;
import de.tortanix.recipe.domain.usecase.GetRecipeBookmarksUseCase;
import de.tortanix.recipe.feature.RecipeEventLogger;

public final class BookmarkListViewModel_Factory implements Factory<BookmarkListViewModel> {
  private final Provider<GetRecipeBookmarksUseCase> getRecipesProvider;

  private final Provider<BookmarkRecipeUseCase> bookmarkProvider;

  private final Provider<RecipeEventLogger> eventLoggerProvider;

  private BookmarkListViewModel_Factory(
      Provider<GetRecipeBookmarksUseCase> getRecipesProvider,
      Provider<BookmarkRecipeUseCase> bookmarkProvider,
      Provider<RecipeEventLogger> eventLoggerProvider) {
    this.getRecipesProvider = getRecipesProvider;
    this.bookmarkProvider = bookmarkProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public BookmarkListViewModel get() {
    // Each provider is queried on every call, in constructor parameter order, so each get() yields
    // a new view model and possibly new dependencies.
    return newInstance(getRecipesProvider.get(), bookmarkProvider.get(), eventLoggerProvider.get());
  }

  public static BookmarkListViewModel_Factory create(
      Provider<GetRecipeBookmarksUseCase> getRecipesProvider,
      Provider<BookmarkRecipeUseCase> bookmarkProvider,
      Provider<RecipeEventLogger> eventLoggerProvider) {
    return new BookmarkListViewModel_Factory(getRecipesProvider, bookmarkProvider, eventLoggerProvider);
  }

  public static BookmarkListViewModel newInstance(GetRecipeBookmarksUseCase getRecipes,
      BookmarkRecipeUseCase bookmark, RecipeEventLogger eventLogger) {
    return new BookmarkListViewModel(getRecipes, bookmark, eventLogger);
  }
}
