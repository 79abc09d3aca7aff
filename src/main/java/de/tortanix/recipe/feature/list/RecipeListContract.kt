/*
 * Defines the contract between the recipe list screen and the code that drives it: an immutable
 * State to render, Actions sent in by the screen, and one-shot Effects sent back out. Rows and
 * empty views hold UiText and UiImage values rather than plain strings or resources.
 */
package de.tortanix.recipe.feature.list

import de.tortanix.app.ui.message.Message
import de.tortanix.recipe.domain.model.Recipe
import de.tortanix.recipe.feature.R
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.EmptyView
import de.tortanix.whitelabel.domain.model.SortingOrder

@Suppress("UseDataClass")
object RecipeListContract {

    /**
     * Defaults describe the screen before data arrives: the recipes title, no items, the default
     * empty message, name-ascending order and no loading.
     */
    data class State(
        val title: UiText? = R.string.recipes.toUiText(),
        val subtitle: UiText? = null,
        val items: List<Item> = emptyList(),
        val emptyViewState: EmptyViewState = EmptyViewState.Default,
        val sortingOrder: SortingOrder = SortingOrder.NAME_ASC,
        val searchQuery: String? = null,
        val isLoading: Boolean = false,
    )

    data class Item(
        internal val id: String,
        val name: UiText?,
        val category: UiText?,
        val image: UiImage?,
        val photographer: UiText?,
        val actionButton: UiImage?,
    )

    /**
     * Subclasses choose only the message; all three share the ic_info image.
     */
    sealed class EmptyViewState(
        text: UiText,
    ) : EmptyView.State(
        text = text,
        image = R.drawable.ic_info.toUiImage(),
    ) {

        data object Default : EmptyViewState(R.string.msg_recipes_empty.toUiText())

        data object Loading : EmptyViewState(R.string.msg_recipes_loading.toUiText())

        data object Search : EmptyViewState(R.string.msg_no_search_results.toUiText())
    }

    sealed interface Action {
        data object Refresh : Action
        data object SearchClosed : Action
        data object ClickBookmarks : Action

        /**
         * These carry an Int index, not an id or a Recipe.
         */
        data class ClickItem(val index: Int) : Action
        data class ClickItemAction(val index: Int) : Action
        data class SearchSubmit(val query: String?) : Action
        data class SearchTextChanged(val query: String?) : Action
    }

    sealed interface Effect {
        data object Finish : Effect
        data object NavigateToBookmarks : Effect

        data class DisplayMessage(val message: Message) : Effect
        /**
         * Unlike Item, which holds display values, this carries the full Recipe domain model.
         */
        data class NavigateToRecipe(val recipe: Recipe) : Effect
    }
}
