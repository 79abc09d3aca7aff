/*
 * Declares the bookmark list screen's data types: State holds what is displayed, Action lists the
 * user inputs it accepts, and Effect lists one-off outcomes such as messages, finishing and
 * navigation, all as plain values with no logic.
 */
package de.tortanix.recipe.feature.list.bookmark

import de.tortanix.app.ui.message.Message
import de.tortanix.recipe.domain.model.Recipe
import de.tortanix.recipe.feature.R
import de.tortanix.recipe.feature.list.RecipeListContract
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.whitelabel.domain.model.SortingOrder

object BookmarkListContract {
    /**
     * By default the title comes from the bookmarks string resource and the list is empty and not
     * loading. A null searchQuery makes the list sorted by sortingOrder; any non-null query makes
     * it filtered instead.
     */
    data class State(
        val title: UiText? = R.string.recipe_bookmarks.toUiText(),
        val subtitle: UiText? = null,
        val items: List<RecipeListContract.Item> = emptyList(),
        val emptyViewState: RecipeListContract.EmptyViewState = RecipeListContract.EmptyViewState.Default,
        val sortingOrder: SortingOrder = SortingOrder.DEFAULT,
        val searchQuery: String? = null,
        val isLoading: Boolean = false,
    )

    sealed interface Action {
        data object Refresh : Action

        data object ClickChangeSortingOrder : Action
        data class UpdateSortingOrder(val sorting: SortingOrder) : Action
        data object SearchClosed : Action
        data class SearchSubmit(val query: String?) : Action
        data class SearchTextChanged(val query: String?) : Action
        data class ClickItemAction(val index: Int) : Action
        data class ClickItem(val index: Int) : Action
    }

    sealed interface Effect {
        data class DisplayMessage(val message: Message) : Effect
        data object Finish : Effect

        data class NavigateToRecipe(val recipe: Recipe) : Effect
        data class NavigateToSortingOrders(
            val sortingOrders: List<SortingOrder>,
        ) : Effect
    }
}
