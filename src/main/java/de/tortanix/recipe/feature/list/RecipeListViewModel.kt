/*
 * Holds the recipe list screen state in a MutableStateFlow and exposes it read-only as state.
 * Incoming actions go through onEvent, and only ClickBookmarks leads anywhere. It is logged
 * through the event logger and then sent as a navigation effect. Every other action is ignored
 * here.
 */
package de.tortanix.recipe.feature.list

import de.tortanix.data.Error
import de.tortanix.data.isIllegalState
import de.tortanix.mvi.MviViewModel
import de.tortanix.recipe.feature.RecipeEventLogger
import de.tortanix.recipe.feature.list.RecipeListContract.Action.ClickBookmarks
import de.tortanix.recipe.feature.list.RecipeListContract.Effect.DisplayMessage
import de.tortanix.recipe.feature.list.RecipeListContract.Effect.Finish
import de.tortanix.recipe.feature.list.RecipeListContract.Effect.NavigateToBookmarks
import de.tortanix.whitelabel.feature.message.getMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.updateAndGet
import javax.inject.Inject

class RecipeListViewModel @Inject constructor(
    private val eventLogger: RecipeEventLogger
) : MviViewModel<RecipeListContract.State, RecipeListContract.Effect, RecipeListContract.Action>() {

    override fun initialState() = RecipeListContract.State()

    /**
     * Within this class, updateState is the only writer of this flow.
     */
    private val mutableState: MutableStateFlow<RecipeListContract.State> = mutableStateFlow()
    override val state = mutableState.asStateFlow()

    // Atomically replaces the state with the reducer's result and returns it
    override fun updateState(function: (RecipeListContract.State) -> RecipeListContract.State): RecipeListContract.State =
        mutableState.updateAndGet { function(state.value) }

    private fun emitError(error: Error) {
        emit(DisplayMessage(error.getMessage()))
        // A message is always emitted first. Finish follows only when the error is an
        // illegal-state error.
        emitIf(error.isIllegalState, Finish)
    }

    override fun onEvent(action: RecipeListContract.Action) {
        when (action) {
            is ClickBookmarks -> onBookmarksClicked()
            else -> Unit
        }
    }

    private fun onBookmarksClicked() {
        // The view is logged before the navigation effect is emitted.
        eventLogger.onViewRecipeBookmarks()
        emit(NavigateToBookmarks)
    }
}
