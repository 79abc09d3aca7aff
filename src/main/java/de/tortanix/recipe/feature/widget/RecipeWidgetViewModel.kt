/*
 * Drives a recipe highlight widget by merging two use-case flows, recipe highlights and bookmark
 * ids, into one widget state and by handling click, action-click and refresh actions. The first
 * highlight becomes the shown recipe. The bookmark ids decide whether that recipe is bookmarked.
 * If either source is loading, the state is marked as loading. A load starts when collection of
 * the state begins, and refresh runs both use cases again with a sync request. Failure outcomes
 * from the flows become message effects instead of being thrown.
 */
package de.tortanix.recipe.feature.widget

import androidx.lifecycle.viewModelScope
import de.tortanix.data.Error
import de.tortanix.data.Outcome
import de.tortanix.data.Request
import de.tortanix.data.data
import de.tortanix.log.log
import de.tortanix.mvi.MviViewModel
import de.tortanix.recipe.domain.model.Recipe
import de.tortanix.recipe.domain.model.contract.BookmarkContracts
import de.tortanix.recipe.domain.usecase.BookmarkRecipeUseCase
import de.tortanix.recipe.domain.usecase.GetRecipeBookmarkIdsUseCase
import de.tortanix.recipe.domain.usecase.GetRecipeHighlightsUseCase
import de.tortanix.recipe.feature.RecipeEventLogger
import de.tortanix.recipe.feature.widget.RecipeWidgetContract.Action
import de.tortanix.recipe.feature.widget.RecipeWidgetContract.Effect
import de.tortanix.recipe.feature.widget.RecipeWidgetContract.State
import de.tortanix.whitelabel.feature.message.getMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

internal class RecipeWidgetViewModel @Inject constructor(
    private val getRecipe: GetRecipeHighlightsUseCase,
    private val getBookmarks: GetRecipeBookmarkIdsUseCase,
    private val bookmark: BookmarkRecipeUseCase,
    private val eventLogger: RecipeEventLogger,
) : MviViewModel<State, Effect, Action>() {

    /**
     * Failures only produce a message and are then dropped. Only the first highlight is kept, so
     * an empty list gives null and later clicks fail with an illegal-state error.
     */
    private val recipeState = getRecipe.flow
        .onEach { if (it is Outcome.Failure) emitError(it.error) }
        .mapNotNull { it.data }
        .mapLatest { it.firstOrNull() }
        .stateInWhileSubscribed(null)

    /**
     * Outcomes with null data are skipped, so the last known id list stays in place.
     */
    private val bookmarksState = getBookmarks.flow
        .onEach { if (it is Outcome.Failure) emitError(it.error) }
        .mapNotNull { it.data }
        .stateInWhileSubscribed(emptyList<String>())

    /**
     * A null recipe is never in the String id list, so it counts as not bookmarked. Before both
     * sources emit, the value starts as true.
     */
    private val bookmarkState = combine(recipeState, bookmarksState) { recipe, ids ->
        ids.contains(recipe?.id)
    }
        .stateInWhileSubscribed(true)

    /**
     * Uses the raw outcomes rather than the filtered states. For example, a loaded recipe with
     * bookmarks still loading still gives true.
     */
    val loadingState = combine(getRecipe.flow, getBookmarks.flow) { r, b ->
        arrayOf(r, b).any { it.isLoading }
    }
        .stateInWhileSubscribed(true)

    private val _state = mutableStateFlow()
    /**
     * The stored state is re-merged with the latest recipe, bookmark flag and loading flag
     * whenever any of the four sources changes.
     */
    override val state = combine(_state, recipeState, bookmarkState, loadingState) { current, recipe, isBookmarked, isLoading ->
        current.update(recipe, isBookmarked, isLoading)
    }
        .onStart { getData(Request.load()) }
        .stateInWhileSubscribed(_state)

    override fun initialState() = State(isLoading = true)

    // Stores the result of applying [function] to the current combined state.
    override fun updateState(function: (State) -> State): State =
        _state.updateAndGet { function(state.value) }

    override fun onEvent(action: Action) = when (action) {
        is Action.Click -> onClicked()
        is Action.ClickAction -> onActionClicked()
        is Action.Refresh -> onRefresh()
    }

    private fun withRecipe(block: (recipe: Recipe, isBookmarked: Boolean) -> Unit) {
        // With no recipe yet, for example before the first load or with empty highlights, only an
        // error message is shown and the block is skipped.
        val recipe = recipeState.value ?: return emitError(Error.IllegalState())
        val isBookmarked = bookmarkState.value
        block(recipe, isBookmarked)
    }

    private fun onClicked() = withRecipe { recipe, _ ->
        eventLogger.onViewHighlightRecipe(recipe)
        emit(Effect.NavigateToRecipe(recipe))
    }

    private fun onActionClicked() = withRecipe { recipe, isBookmarked ->
        val request = if (isBookmarked) {
            eventLogger.onRemoveBookmark(recipe)
            BookmarkContracts.RemoveBookmark.Request(recipe.id)
        } else {
            eventLogger.onAddBookmark(recipe)
            BookmarkContracts.AddBookmark.Request(recipe.id)
        }
        performToggle(request)
    }

    private fun onRefresh() {
        // Refresh differs from the initial load only in its request kind.
        getData(Request.sync())
    }

    // A widget only shows the message; it has no screen to finish.
    private fun emitError(error: Error) {
        emit(Effect.DisplayMessage(error.getMessage()))
    }

    private fun getData(request: Request) {
        viewModelScope.launch {
            try {
                // The calls run in order, so an exception from the bookmark call skips the recipe
                // call.
                getBookmarks(request)
                getRecipe(request)
            } catch (e: Throwable) {
                // Failures are logged instead of being propagated.
                e.log(this@RecipeWidgetViewModel)
            }
        }
    }

    private fun performToggle(request: BookmarkContracts.Request) {
        viewModelScope.launch {
            try {
                // collect drains the returned flow so the request runs to the end, and each
                // failure outcome along the way shows a message.
                bookmark(request).onEach { if (it is Outcome.Failure) emitError(it.error) }.collect()
            } catch (e: Throwable) {
                // Failures are logged instead of being propagated.
                e.log(this@RecipeWidgetViewModel)
            }
        }
    }
}
