/*
 * Builds RecipeWidgetViewModel instances for Dagger from four providers: a highlights use case, a
 * bookmark-ids use case, a bookmark use case and an event logger. create wraps the providers once.
 * Each get call then asks every provider for a value and passes the values to newInstance, which
 * calls the view model constructor in that fixed argument order.
 */
package de.tortanix.recipe.feature.widget;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.recipe.domain.usecase.BookmarkRecipeUseCase;
import de.tortanix.recipe.domain.usecase.GetRecipeBookmarkIdsUseCase;
import de.tortanix.recipe.domain.usecase.GetRecipeHighlightsUseCase;
import de.tortanix.recipe.feature.RecipeEventLogger;

public final class RecipeWidgetViewModel_Factory implements Factory<RecipeWidgetViewModel> {
  private final Provider<GetRecipeHighlightsUseCase> getRecipeProvider;

  private final Provider<GetRecipeBookmarkIdsUseCase> getBookmarksProvider;

  private final Provider<BookmarkRecipeUseCase> bookmarkProvider;

  private final Provider<RecipeEventLogger> eventLoggerProvider;

  private RecipeWidgetViewModel_Factory(Provider<GetRecipeHighlightsUseCase> getRecipeProvider,
      Provider<GetRecipeBookmarkIdsUseCase> getBookmarksProvider,
      Provider<BookmarkRecipeUseCase> bookmarkProvider,
      Provider<RecipeEventLogger> eventLoggerProvider) {
    this.getRecipeProvider = getRecipeProvider;
    this.getBookmarksProvider = getBookmarksProvider;
    this.bookmarkProvider = bookmarkProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public RecipeWidgetViewModel get() {
    // Providers are read in constructor-argument order. Whether a provider hands back a shared
    // object or a new one is decided by that provider, not here.
    return newInstance(getRecipeProvider.get(), getBookmarksProvider.get(), bookmarkProvider.get(), eventLoggerProvider.get());
  }

  public static RecipeWidgetViewModel_Factory create(
      Provider<GetRecipeHighlightsUseCase> getRecipeProvider,
      Provider<GetRecipeBookmarkIdsUseCase> getBookmarksProvider,
      Provider<BookmarkRecipeUseCase> bookmarkProvider,
      Provider<RecipeEventLogger> eventLoggerProvider) {
    return new RecipeWidgetViewModel_Factory(getRecipeProvider, getBookmarksProvider, bookmarkProvider, eventLoggerProvider);
  }

  /**
   * Static so that a caller already holding the four dependencies can build the view model without
   * any providers.
   */
  public static RecipeWidgetViewModel newInstance(GetRecipeHighlightsUseCase getRecipe,
      GetRecipeBookmarkIdsUseCase getBookmarks, BookmarkRecipeUseCase bookmark,
      RecipeEventLogger eventLogger) {
    return new RecipeWidgetViewModel(getRecipe, getBookmarks, bookmark, eventLogger);
  }
}
