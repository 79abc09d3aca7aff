/*
 * Wires the shopping-list screen's binding to one ItemListContract action callback. setup turns
 * search events, the clear-list menu item and the add button into actions. It also hands
 * item-widget wiring to the shopping-list feature's own setup. setState shows the loading flag on
 * the appbar and passes the whole state to the items widget. setup installs the listeners;
 * setState is then called for each new state.
 */
package de.tortanix.bela.presentation.main

import de.tortanix.bela.whitelabel.R
import de.tortanix.bela.whitelabel.databinding.ContentMainShoppingListBinding
import de.tortanix.shoppinglist.feature.item.list.ItemListContract
import de.tortanix.shoppinglist.feature.item.list.ItemListContract.Action.ClickAddItem
import de.tortanix.shoppinglist.feature.item.list.ItemListContract.Action.ClickClearList
import de.tortanix.shoppinglist.feature.item.list.ItemListContract.Action.SearchClosed
import de.tortanix.shoppinglist.feature.item.list.ItemListContract.Action.SearchSubmit
import de.tortanix.shoppinglist.feature.item.list.ItemListContract.Action.SearchTextChanged
import de.tortanix.shoppinglist.feature.item.list.setup
import de.tortanix.shoppinglist.feature.item.list.setState
import de.tortanix.ui.toolbar.SearchView
import de.tortanix.ui.toolbar.addSearchView
import de.tortanix.ui.toolbar.inflateMenu
import de.tortanix.ui.toolbar.setOnMenuItemClickListener
import de.tortanix.ui.view.setLoading

fun ContentMainShoppingListBinding.setup(
  onEvent: (ItemListContract.Action) -> Unit
) {
  appbar.apply {
    // Because the when's value is passed to onEvent, it must cover every SearchView event. Submit
    // carries the query and TextChanged the new text.
    addSearchView {
      onEvent(
        when (it) {
          is SearchView.Event.Closed -> SearchClosed
          is SearchView.Event.Submit -> SearchSubmit(it.query)
          is SearchView.Event.TextChanged -> SearchTextChanged(it.newText)
        }
      )
    }
    inflateMenu(R.menu.menu_clear_shopping_list)
    // Returns true only for the clear action; other menu ids fall through as unhandled.
    setOnMenuItemClickListener {
      when (it.itemId) {
        R.id.action_clear -> {
          onEvent(ClickClearList)
          true
        }
        else -> false
      }
    }
  }
  // This calls the imported feature-module setup for the widget's own type, not this binding's
  // setup.
  itemsWidget.setup(onEvent)
  buttonAdd.setOnClickListener {
    onEvent(ClickAddItem)
  }
}

fun ContentMainShoppingListBinding.setState(
  state: ItemListContract.State
) {
  appbar.progressBar.setLoading(state.isLoading)
  // The widget gets the full state, while the appbar only uses isLoading.
  itemsWidget.setState(state)
}
