/*
 * Wires the shopping list content binding to ItemListContract. setup turns search view events, the
 * clear-list menu item and the add button into Actions, all sent to one onEvent callback. setState
 * copies the State's title, subtitle and loading flag into the app bar, and hands the whole State
 * to the items widget.
 */
package de.tortanix.shoppinglist.feature.item.list

import de.tortanix.shoppinglist.feature.R
import de.tortanix.shoppinglist.feature.databinding.ContentShoppingListBinding
import de.tortanix.ui.toolbar.SearchView
import de.tortanix.ui.toolbar.addSearchView
import de.tortanix.ui.toolbar.inflateMenu
import de.tortanix.ui.toolbar.setOnMenuItemClickListener
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading

internal fun ContentShoppingListBinding.setup(onEvent: (ItemListContract.Action) -> Unit) {
    appbar!!.apply {
        addSearchView {
            onEvent(
                when (it) {
                    is SearchView.Event.Closed -> ItemListContract.Action.SearchClosed
                    is SearchView.Event.Submit -> ItemListContract.Action.SearchSubmit(it.query)
                    is SearchView.Event.TextChanged -> ItemListContract.Action.SearchTextChanged(
                        it.newText
                    )
                }
            )
        }

        inflateMenu(R.menu.menu_clear_shopping_list)

        // Returning true marks the clear click as handled; any other menu item returns false and
        // is left unhandled here.
        setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_clear -> {
                    onEvent(ItemListContract.Action.ClickClearList)
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    // The items widget reports its own actions to the same callback.
    itemsWidget.setup(onEvent = onEvent)
    buttonAdd.setOnClickListener {
        onEvent(ItemListContract.Action.ClickAddItem)
    }
}

internal fun ContentShoppingListBinding.setState(state: ItemListContract.State) {
    appbar!!.apply {
        setTitle(state.title)
        setSubtitle(state.subtitle)
        progressBar.setLoading(state.isLoading)
    }

    itemsWidget.setState(state)
}
