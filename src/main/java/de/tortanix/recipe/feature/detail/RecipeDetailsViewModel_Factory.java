/*
 * Creates RecipeDetailsViewModel instances for Dagger from seven providers: a saved-state handle,
 * recipe lookup, bookmark ids, bookmarking, two shopping-list add use cases and an event logger.
 * create stores the providers. Each call to get asks every provider for a value and passes the
 * values in order to newInstance, which calls the view model's constructor. newInstance can also
 * be called directly when the dependencies are already at hand.
 */
package de.tortanix.recipe.feature.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.tortanix.recipe.domain.usecase.BookmarkRecipeUseCase;
import de.tortanix.recipe.domain.usecase.GetRecipeBookmarkIdsUseCase;
import de.tortanix.recipe.domain.usecase.GetRecipeByIdUseCase;
import de.tortanix.recipe.feature.RecipeEventLogger;
import de.tortanix.shoppinglist.domain.usecase.AddItemUseCase;
import de.tortanix.shoppinglist.domain.usecase.AddItemsUseCase;

public final class RecipeDetailsViewModel_Factory implements Factory<RecipeDetailsViewModel> {
  /**
   * Each provider field is read only in get, and values are not cached here, so whether a
   * dependency is shared depends on how its provider is scoped.
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<GetRecipeByIdUseCase> getRecipeProvider;

  private final Provider<GetRecipeBookmarkIdsUseCase> getBookmarksProvider;

  private final Provider<BookmarkRecipeUseCase> bookmarkProvider;

  private final Provider<AddItemUseCase> addItemToShoppingListProvider;

  private final Provider<AddItemsUseCase> addItemsToShoppingListProvider;

  private final Provider<RecipeEventLogger> eventLoggerProvider;

  private RecipeDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<GetRecipeByIdUseCase> getRecipeProvider,
      Provider<GetRecipeBookmarkIdsUseCase> getBookmarksProvider,
      Provider<BookmarkRecipeUseCase> bookmarkProvider,
      Provider<AddItemUseCase> addItemToShoppingListProvider,
      Provider<AddItemsUseCase> addItemsToShoppingListProvider,
      Provider<RecipeEventLogger> eventLoggerProvider) {
    this.savedStateProvider = savedStateProvider;
    this.getRecipeProvider = getRecipeProvider;
    this.getBookmarksProvider = getBookmarksProvider;
    this.bookmarkProvider = bookmarkProvider;
    this.addItemToShoppingListProvider = addItemToShoppingListProvider;
    this.addItemsToShoppingListProvider = addItemsToShoppingListProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  /**
   * Calls every provider on each invocation and builds a new view model, so two get calls return
   * two distinct instances.
   */
  @Override
  public RecipeDetailsViewModel get() {
    return newInstance(savedStateProvider.get(), getRecipeProvider.get(), getBookmarksProvider.get(), bookmarkProvider.get(), addItemToShoppingListProvider.get(), addItemsToShoppingListProvider.get(), eventLoggerProvider.get());
  }

  /**
   * The only way to obtain this factory, since the constructor is private; the arguments are
   * stored as given, with no null checks.
   */
  public static RecipeDetailsViewModel_Factory create(Provider<SavedStateHandle> savedStateProvider,
      Provider<GetRecipeByIdUseCase> getRecipeProvider,
      Provider<GetRecipeBookmarkIdsUseCase> getBookmarksProvider,
      Provider<BookmarkRecipeUseCase> bookmarkProvider,
      Provider<AddItemUseCase> addItemToShoppingListProvider,
      Provider<AddItemsUseCase> addItemsToShoppingListProvider,
      Provider<RecipeEventLogger> eventLoggerProvider) {
    return new RecipeDetailsViewModel_Factory(savedStateProvider, getRecipeProvider, getBookmarksProvider, bookmarkProvider, addItemToShoppingListProvider, addItemsToShoppingListProvider, eventLoggerProvider);
  }

  /**
   * Parameter order mirrors the constructor call below, and get passes the providers' values in
   * this same order.
   */
  public static RecipeDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetRecipeByIdUseCase getRecipeUseCase, GetRecipeBookmarkIdsUseCase getBookmarksUseCase,
      BookmarkRecipeUseCase bookmarkUseCase, AddItemUseCase addItemToShoppingListUseCase,
      AddItemsUseCase addItemsToShoppingListUseCase, RecipeEventLogger eventLogger) {
    return new RecipeDetailsViewModel(savedStateHandle, getRecipeUseCase, getBookmarksUseCase, bookmarkUseCase, addItemToShoppingListUseCase, addItemsToShoppingListUseCase, eventLogger);
  }
}
