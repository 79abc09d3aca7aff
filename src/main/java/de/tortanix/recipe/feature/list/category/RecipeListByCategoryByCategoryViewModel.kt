/*
 * Shows the recipes of one category, whose id comes from the saved navigation arguments, and lets
 * the user open, bookmark and search them. Three use-case flows for category, recipes and bookmark
 * ids are turned into state flows and merged with a held State into the exposed state. A change of
 * the search query triggers a reload that passes the current list filter to the recipe request. UI
 * actions arrive through onEvent, and failures become message effects, with illegal-state errors
 * also ending the screen.
 */
package de.tortanix.recipe.feature.list.category

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.tortanix.app.components.getBundleKey
import de.tortanix.data.Error
import de.tortanix.data.Request
import de.tortanix.data.RequestById
import de.tortanix.data.asDataFlow
import de.tortanix.data.isIllegalState
import de.tortanix.data.onFailure
import de.tortanix.data.withId
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.recipe.domain.model.Category
import de.tortanix.recipe.domain.model.Recipe
import de.tortanix.recipe.domain.model.contract.BookmarkContracts
import de.tortanix.recipe.domain.usecase.BookmarkRecipeUseCase
import de.tortanix.recipe.domain.usecase.GetCategoryByIdUseCase
import de.tortanix.recipe.domain.usecase.GetRecipeBookmarkIdsUseCase
import de.tortanix.recipe.domain.usecase.GetRecipesByCategoryUseCase
import de.tortanix.recipe.feature.RecipeEventLogger
import de.tortanix.recipe.feature.list.RecipeListContract.Action
import de.tortanix.recipe.feature.list.RecipeListContract.Effect
import de.tortanix.recipe.feature.list.RecipeListContract.Item
import de.tortanix.recipe.feature.list.toItems
import de.tortanix.recipe.feature.list.category.RecipeListByCategoryContract.Arguments
import de.tortanix.recipe.feature.list.category.RecipeListByCategoryContract.State
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

/**
 * Bookmark toggles go through the bookmark use case, while the bookmark list itself is read only
 * from getBookmarks.
 */
class RecipeListByCategoryByCategoryViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val getRecipes: GetRecipesByCategoryUseCase,
    private val getCategory: GetCategoryByIdUseCase,
    internal val bookmark: BookmarkRecipeUseCase,
    private val getBookmarks: GetRecipeBookmarkIdsUseCase,
    private val eventLogger: RecipeEventLogger,
) : MviViewModel<State, Effect, Action>() {

    /*Saved state*/

    override fun initialState(): State =
        State(
            categoryId = (savedState.get<Parcelable>(
                getBundleKey(Arguments::class.java)
            ) as Arguments?)?.categoryId
        )

    /*Categories*/

    private val categoryState: StateFlow<Category?> =
        getCategory.flow.onFailure { error -> emitError(error) }.asDataFlow().stateInWhileSubscribed(null)

    private fun withCategory(block: (Category) -> Unit) {
        val category: Category? = categoryState.value
        if (category != null) {
            block(category)
        } else {
            emitError(Error.IllegalState())
        }
    }

    /*Recipes*/

    private val recipesState: StateFlow<List<Recipe>> =
        getRecipes.flow.onFailure { error -> emitError(error) }.asDataFlow().stateInWhileSubscribed(emptyList())

    /*Bookmarks*/

    private val bookmarksState: StateFlow<List<String>> =
        getBookmarks.flow.onFailure { error -> emitError(error) }.asDataFlow().stateInWhileSubscribed(emptyList())

    /**
     * Recomputed whenever either recipes or bookmark ids emit, so toggling a bookmark refreshes
     * items without reloading recipes.
     */
    val itemsState: StateFlow<List<Item>> = combine(
        recipesState,
        bookmarksState,
    ) { recipes: List<Recipe>, bookmarks: List<String> ->
        recipes.toItems(bookmarks)
    }.stateInWhileSubscribed(emptyList())

    /**
     * Reads the raw use-case flows rather than the data flows, so it is true while any one of the
     * three requests is loading.
     */
    val loadingState: StateFlow<Boolean> =
        combine(
            getRecipes.flow,
            getCategory.flow,
            getBookmarks.flow,
        ) { recipes, category, bookmarks ->
            recipes.isLoading || category.isLoading || bookmarks.isLoading
        }.stateInWhileSubscribed(false)

    /*State*/

    private val _state: MutableStateFlow<State> = mutableStateFlow()

    /**
     * The held State supplies categoryId and searchQuery, while category, items and loading are
     * always overwritten from the derived flows.
     */
    override val state: StateFlow<State> = combine(
        _state,
        categoryState,
        itemsState,
        loadingState,
    ) { state: State, category: Category?, items: List<Item>, loading: Boolean ->
        state.update(
            category = category,
            items = items,
            isLoading = loading,
        )
    }.onStart { }.stateInWhileSubscribed(_state)

    // Applies the update to the held state's current value
    override fun updateState(function: State.() -> State): State =
        _state.updateAndGet { current: State -> current.function() }

    /*Search*/

    private val filterState: SharedFlow<String?> = state
        .map { state: State -> state.searchQuery }
        .distinctUntilChanged()
        .onEach { loadData() }
        .shareInEagerly()

    /*Events*/

    private fun onRefresh() {
        eventLogger.onRefresh()
        // If a query was active, clearing it also triggers a load through filterState, so a
        // refresh can issue a second request besides the sync one.
        updateState { copy(searchQuery = null) }
        getData(Request.sync())
    }

    private fun onItemClicked(position: Int) {
        // The position indexes recipesState, so it must match the order of the list the items were
        // built from.
        withRecipe(position) { recipe: Recipe, _: Boolean ->
            eventLogger.onViewRecipe(recipe)
            emit(Effect.NavigateToRecipe(recipe))
        }
    }

    private fun onItemActionClicked(position: Int) {
        // The current bookmark membership picks the request: a recipe whose id is already in the
        // bookmark ids gets RemoveBookmark, otherwise AddBookmark.
        withRecipe(position) { recipe: Recipe, bookmarked: Boolean ->
            val request: BookmarkContracts.Request =
                if (bookmarked) {
                    eventLogger.onRemoveBookmark(recipe)
                    BookmarkContracts.RemoveBookmark.Request(recipe.id)
                } else {
                    eventLogger.onAddBookmark(recipe)
                    BookmarkContracts.AddBookmark.Request(recipe.id)
                }
            performToggle(request)
        }
    }

    private fun onSearchClosed() {
        eventLogger.onCloseSearch()
        // Only the query is changed here; the reload follows from filterState seeing the new
        // value.
        updateState { copy(searchQuery = null) }
    }

    private fun onSearchSubmit(query: String?) {
        eventLogger.onSubmitSearch(query)
        updateState { copy(searchQuery = query) }
    }

    private fun onSearchTextChanged(query: String?) {
        eventLogger.onSearch(query)
        updateState { copy(searchQuery = query) }
    }

    override fun onEvent(action: Action) {
        when (action) {
            is Action.Refresh -> onRefresh()
            // This screen ignores the bookmarks click.
            Action.ClickBookmarks -> {}
            is Action.ClickItem -> onItemClicked(action.index)
            is Action.ClickItemAction -> onItemActionClicked(action.index)
            is Action.SearchClosed -> onSearchClosed()
            is Action.SearchSubmit -> onSearchSubmit(action.query)
            is Action.SearchTextChanged -> onSearchTextChanged(action.query)
        }
    }

    /*Logic*/

    private fun withRecipe(
        position: Int,
        block: (recipe: Recipe, bookmarked: Boolean) -> Unit
    ) {
        // An out-of-range position yields null, e.g. position 5 in a list of 3 recipes, which ends
        // in an illegal-state error.
        val recipe = recipesState.value.getOrNull(position)
        if (recipe != null) {
            block(recipe, bookmarksState.value.contains(recipe.id))
            return
        }
        emitError(Error.IllegalState())
    }

    /**
     * Every error shows a message; only illegal-state errors also finish the screen.
     */
    internal fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage()))
        emitIf(error.isIllegalState, Effect.Finish)
    }

    private fun loadData() {
        getData(Request.load())
    }

    private fun getData(request: Request) {
        viewModelScope.launch {
            try {
                // The state is read when the coroutine runs, so the request uses the categoryId
                // and list filter current at that moment.
                val state = state.value
                if (state.categoryId != null) {
                    getData(
                        request = request.withId(state.categoryId),
                        filter = state.listModifier,
                    )
                } else {
                    // Without a category id from the arguments nothing can load, so the screen
                    // shows the error and finishes.
                    emitError(Error.IllegalState())
                }
            } catch (throwable: Throwable) {
                // Exceptions are only logged here and do not reach the UI as effects.
                throwable.log(this@RecipeListByCategoryByCategoryViewModel)
            }
        }
    }

    /**
     * The three requests run one after another with the same id, and only the recipe request
     * receives the filter.
     */
    private suspend fun getData(request: RequestById, filter: (List<Recipe>) -> List<Recipe>) {
        getCategory(request)
        getRecipes(request, filter)
        getBookmarks(request)
    }

    private fun performToggle(request: BookmarkContracts.Request) {
        viewModelScope.launch {
            try {
                bookmark(request)
            } catch (throwable: Throwable) {
                // A failed toggle is only logged and shows no message.
                throwable.log(this@RecipeListByCategoryByCategoryViewModel)
            }
        }
    }
}
