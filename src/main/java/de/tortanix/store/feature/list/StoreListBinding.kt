/*
 * Connects the shared recycler-view layout to the store list. setup installs the search view, sort
 * menu, refresh handler and a StoreAdapter once, and each of them reports StoreListContract
 * actions. setState then pushes each new State into the toolbar, empty view and that adapter.
 * setup must run first, since setState finds the adapter by casting.
 */
package de.tortanix.store.feature.list

import androidx.recyclerview.widget.LinearLayoutManager
import de.tortanix.store.feature.R
import de.tortanix.ui.toolbar.SearchView
import de.tortanix.ui.toolbar.addSearchView
import de.tortanix.ui.toolbar.inflateMenu
import de.tortanix.ui.toolbar.setOnMenuItemClickListener
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading
import de.tortanix.ui.view.setState
import de.tortanix.whitelabel.feature.databinding.ContentRecyclerViewBinding

fun ContentRecyclerViewBinding.setup(onEvent: (StoreListContract.Action) -> Unit) {

    appbar.addSearchView { event ->

        onEvent(
            when (event) {
                is SearchView.Event.Closed -> StoreListContract.Action.SearchClosed
                is SearchView.Event.Submit -> StoreListContract.Action.SearchSubmit(event.query)
                is SearchView.Event.TextChanged -> StoreListContract.Action.SearchTextChanged(event.newText)
            }
        )
    }

    // The sort menu is inflated after the search view is added to the same appbar.
    appbar.inflateMenu(R.menu.menu_sort)

    // Returning true only for the sort item marks that click as consumed; any other item is left
    // for other handlers.
    appbar.setOnMenuItemClickListener { item ->

        if (item.itemId == R.id.action_sort) {
            onEvent(StoreListContract.Action.ClickChangeSortingOrder)
            true
        } else {
            false
        }
    }

    swipeRefreshLayout.setOnRefreshListener {
        onEvent(StoreListContract.Action.Refresh)
        // The swipe spinner is stopped right away after requesting a refresh; ongoing loading is
        // shown by the appbar progress bar from state.isLoading instead.
        swipeRefreshLayout.stop()
    }
    swipeRefreshLayout.scrollableView = recyclerView

    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    recyclerView.adapter = StoreAdapter(onEvent)
    recyclerView.emptyView = emptyView
}

fun ContentRecyclerViewBinding.setState(state: StoreListContract.State) {

    appbar.setTitle(state.title)
    appbar.setSubtitle(state.subtitle)
    appbar.progressBar.setLoading(state.isLoading)

    emptyView.setState(state.emptyViewState)

    (recyclerView.adapter as? StoreAdapter)?.let { adapter ->
        adapter.update(state.items) {
            // After the update, a non-empty list scrolls back to the top, so a new sort or search
            // result starts at its first store.
            if (it.isNotEmpty()) recyclerView.scrollToPosition(0)
        }
    }
}
