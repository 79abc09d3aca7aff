/*
 * Declares the list screen's state, its rows, a click action carrying a row index, and an empty
 * effect marker type.
 */
package de.tortanix.shoppinglist.feature.list

import de.tortanix.ui.text.UiText

object ListContract {

    data class State(val title: UiText, val subtitle: UiText?, val items: List<Item>, val isLoading: Boolean)

    data class Item(internal val id: String, val title: UiText)

    interface Action {
        data class ClickItem(val index: Int) : Action
    }

    interface Effect
}
