/*
 * Drives a bookmarked-recipe list screen. The use case's outcome flow supplies the recipe data and
 * a loading flag. Recipes are joined with the bookmark ids into display items, which are merged
 * with the search query and sorting order into the screen state. User actions either update that
 * state or emit one-shot effects. A change to the query, the sorting order or the bookmark set
 * starts a reload filtered by the state's list modifier, and every failure is shown as a message.
 */
package de.tortanix.recipe.feature.list.bookmark

import androidx.lifecycle.viewModelScope
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.data.isIllegalState
import de.tortanix.data.withFilter
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.recipe.domain.model.Recipe
import de.tortanix.recipe.domain.model.contract.BookmarkContracts
import de.tortanix.recipe.domain.usecase.BookmarkRecipeUseCase
import de.tortanix.recipe.domain.usecase.GetRecipeBookmarksUseCase
import de.tortanix.recipe.feature.RecipeEventLogger
import de.tortanix.recipe.feature.category.list.Sorting
import de.tortanix.recipe.feature.list.bookmark.BookmarkListContract.Action
import de.tortanix.recipe.feature.list.bookmark.BookmarkListContract.Effect
import de.tortanix.recipe.feature.list.bookmark.BookmarkListContract.State
import de.tortanix.recipe.feature.list.toItems
import de.tortanix.whitelabel.domain.model.SortingOrder
import de.tortanix.whitelabel.feature.message.getMessage
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import javax.inject.Inject

class BookmarkListViewModel @Inject constructor(
    private val getRecipes: GetRecipeBookmarksUseCase,
    private val bookmark: BookmarkRecipeUseCase,
    private val eventLogger: RecipeEventLogger
) : MviViewModel<State, Effect, Action>() {

    /**
     * Keeps only outcomes that carry data, so the last loaded list stays visible while an outcome
     * without data passes. Failure outcomes are still reported through emitError.
     */
    private val recipes =
        getRecipes.flow
            .onEach { if (it is Outcome.Failure) emitError(it.error) }
            .mapNotNull { it.data }
            .stateInWhileSubscribed(emptyList())

    /**
     * Each emission of the bookmark id state calls loadData, so adding or removing a bookmark
     * reloads the list. This only runs while the flow has subscribers.
     */
    private val bookmarks = getRecipes.state
        .onEach { loadData() }
        .stateInWhileSubscribed(emptyList())


    val itemsState = combine(recipes, bookmarks) { itemsList, bookmarks ->
        itemsList.toItems(bookmarks)
    }.stateInWhileSubscribed(initialValue = emptyList())

    val loadingState = getRecipes.flow
        .mapLatest { it.isLoading }
        .stateInWhileSubscribed(initialValue = false)

    private val _state: MutableStateFlow<State> = mutableStateFlow()

    /**
     * Each emission of the local state, the items or the loading flag is folded into one State
     * through State::update.
     */
    override val state: StateFlow<State> =
        combine(_state, itemsState, loadingState, State::update).onStart { }
            .stateInWhileSubscribed(_state)

    /**
     * The concatenated query and sorting order act as a change key, and distinctUntilChanged
     * prevents a reload when neither changed. Eager sharing keeps this reload trigger running
     * without any collector.
     */
    private val filterState = state
        .map { it.searchQuery + it.sortingOrder }
        .distinctUntilChanged()
        .onEach { loadData() }
        .shareInEagerly()

    override fun initialState(): State {
        return State()
    }

    /**
     * The function is applied to the combined state value, not to the current _state value, so the
     * stored state also takes in the latest items and loading fields.
     */
    override fun updateState(function: State.() -> State): State =
        _state.updateAndGet { state.value.function() }

    override fun onEvent(action: Action) {
        when (action) {
            is Action.Refresh -> onRefresh()
            is Action.ClickItem -> onItemClicked(action.index)
            is Action.ClickItemAction -> onItemActionClicked(action.index)
            is Action.SearchClosed -> onSearchClosed()
            is Action.SearchSubmit -> onSearchSubmit(action.query)
            is Action.SearchTextChanged -> onSearchTextChanged(action.query)
            is Action.ClickChangeSortingOrder -> onChangeSortingOrderClicked()
            is Action.UpdateSortingOrder -> onSortingOrderChanged(action.sorting)
        }
    }

    /**
     * Resolves a clicked index against the last kept recipe list. An index past the end emits an
     * IllegalState error, which also finishes the screen, and the block is not run.
     */
    private fun withRecipe(index: Int, block: (Recipe, Boolean) -> Unit) {
        val recipe = recipes.value.getOrNull(index)
        if (recipe == null) {
            emitError(Error.IllegalState())
            return
        }
        val isBookmarked = bookmarks.value.contains(recipe.id)
        block(recipe, isBookmarked)
    }

    /**
     * Always use this function to send an error.
     */
    private fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage()))
        // Finish is emitted only for illegal-state errors; other errors just display their
        // message.
        emitIf(error.isIllegalState, Effect.Finish)
    }

    //region user interaction

    private fun onRefresh() {
        eventLogger.onRefresh()
        // Clearing the query changes the filter key, which queues a load in addition to the sync
        // request below.
        updateState { copy(searchQuery = null) }
        getData(Request.sync())
    }

    private fun onItemClicked(index: Int) = withRecipe(index) { recipe, _ ->
        eventLogger.onViewRecipe(recipe)
        emit(Effect.NavigateToRecipe(recipe))
    }

    /**
     * Chooses the opposite action: an already bookmarked recipe gets a remove request, any other
     * recipe gets an add request.
     */
    private fun onItemActionClicked(index: Int) = withRecipe(index) { recipe, isBookmarked ->
        val request: BookmarkContracts.Request = if (isBookmarked) {
            eventLogger.onRemoveBookmark(recipe)
            BookmarkContracts.RemoveBookmark.Request(recipe.id)
        } else {
            eventLogger.onAddBookmark(recipe)
            BookmarkContracts.AddBookmark.Request(recipe.id)
        }
        performToggle(request)
    }

    private fun onSearchClosed() {
        eventLogger.onCloseSearch()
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

    private fun onChangeSortingOrderClicked() {
        eventLogger.onClickChangeSortingOrder()
        emit(Effect.NavigateToSortingOrders(Sorting.options))
    }

    private fun onSortingOrderChanged(sortingOrder: SortingOrder) {
        eventLogger.onClickChangeSortingOrder(sortingOrder)
        updateState { copy(sortingOrder = sortingOrder) }
    }

    //endregion

    //region use case

    private fun loadData() = getData(Request.load())

    private fun getData(request: Request) {
        viewModelScope.launch {
            try {
                // The filter is read from the state at the moment the coroutine runs, so it
                // reflects the latest query and sorting order.
                val listModifier = state.value.getListModifier()
                val fullRequest = request.withFilter(listModifier)
                getRecipes.invoke(fullRequest)
            } catch (e: Throwable) {
                // Exceptions are only logged, so a failed load leaves the current list in place.
                e.log(this@BookmarkListViewModel)
            }
        }
    }

    private fun performToggle(request: BookmarkContracts.Request) {
        viewModelScope.launch {
            try {
                // Collects the whole toggle outcome flow and reports each failure. Successful
                // outcomes are not used here; the list refreshes through the bookmark state
                // instead.
                bookmark.invoke(request)
                    .onEach { if (it is Outcome.Failure) emitError(it.error) }
                    .collect()
            } catch (e: Throwable) {
                e.log(this@BookmarkListViewModel)
            }
        }
    }

    //endregion

}
