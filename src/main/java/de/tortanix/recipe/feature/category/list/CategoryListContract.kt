/*
 * Defines the category list screen's contract: an immutable State the view renders, Actions the
 * view sends in, and one-shot Effects sent back for messages, closing and navigation to a
 * category. A fresh State shows the categories title, no items, the Default empty view,
 * name-ascending order and no search.
 */
package de.tortanix.recipe.feature.category.list

import de.tortanix.app.ui.message.Message
import de.tortanix.recipe.domain.model.Category
import de.tortanix.recipe.feature.R
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.EmptyView
import de.tortanix.whitelabel.domain.model.SortingOrder

object CategoryListContract {
    data class State(
        val title: UiText = R.string.recipe_categories.toUiText(),
        val subtitle: UiText? = null,
        val items: List<Item> = emptyList(),
        val emptyViewState: EmptyViewState = EmptyViewState.Default,
        val sortingOrder: SortingOrder = SortingOrder.NAME_ASC,
        val searchQuery: String? = null,
        val isLoading: Boolean = false,
    )

    /**
     * Both empty-view variants use the same info icon and differ only in their text.
     */
    sealed class EmptyViewState(text: UiText) : EmptyView.State(text, R.drawable.ic_info.toUiImage()) {
        data object Default : EmptyViewState(R.string.msg_recipe_categories_empty.toUiText())
        data object Loading : EmptyViewState(R.string.msg_recipe_categories_loading.toUiText())
    }

    /**
     * id is internal, so it is visible only within this module; toItem fills it with the Category
     * id.
     */
    data class Item(
        internal val id: String,
        val title: UiText,
        val image: UiImage?,
    )

    sealed interface Action {
        /**
         * Carries a list position rather than an item id.
         */
        data class ClickItem(val index: Int) : Action
        data object Refresh : Action
    }

    sealed interface Effect {
        data class DisplayMessage(val message: Message) : Effect
        data object Finish : Effect
        data class NavigateToCategory(val category: Category) : Effect
    }
}
