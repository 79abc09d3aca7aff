/*
 * Sets up and renders the leaflet list screen: setup installs the toolbar menu, the refresh
 * listener and a two-column grid whose adapter sends actions to onEvent. setState then pushes each
 * new state into the toolbar, the empty view and that adapter. setState relies on setup having run
 * first; otherwise no adapter is found and the items are skipped.
 */
package de.tortanix.bela.presentation.main

import androidx.recyclerview.widget.GridLayoutManager

import de.tortanix.bela.whitelabel.R
import de.tortanix.bela.whitelabel.databinding.ContentMainLeafletBinding
import de.tortanix.leaflet.feature.list.LeafletAdapter
import de.tortanix.leaflet.feature.list.LeafletListContract
import de.tortanix.ui.toolbar.inflateMenu
import de.tortanix.ui.toolbar.setOnMenuItemClickListener
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading
import de.tortanix.ui.view.setState

internal fun ContentMainLeafletBinding.setup(
    onEvent: (LeafletListContract.Action) -> Unit
) {
    appbar.inflateMenu(R.menu.menu_store)
    // Returns true only for action_store; any other item id returns false, marking the click as
    // not handled.
    appbar.setOnMenuItemClickListener {
        when (it.itemId) {
            R.id.action_store -> onEvent(LeafletListContract.Action.ClickChangeSubscription)
            else -> { return@setOnMenuItemClickListener false }
        }
        true
    }
    swipeRefreshLayout.setOnRefreshListener {
        onEvent(LeafletListContract.Action.Refresh)
        // Hides the spinner right after sending Refresh, without waiting for new items.
        swipeRefreshLayout.stop()
    }
    swipeRefreshLayout.scrollableView = recyclerView
    recyclerView.adapter = LeafletAdapter(onEvent)
    recyclerView.layoutManager = GridLayoutManager(
        /* context = */ recyclerView.context,
        /* spanCount = */ 2,
        /* orientation = */ GridLayoutManager.VERTICAL,
        /* reverseLayout = */ false
    )
    recyclerView.emptyView = emptyView
}

internal fun ContentMainLeafletBinding.setState(state: LeafletListContract.State) {
    appbar.setTitle(state.title)
    appbar.setSubtitle(state.subtitle)
    appbar.progressBar.setLoading(state.isLoading)

    emptyView.setState(state.emptyViewState)

    // The completion scrolls back to the top only when the value it receives is non-empty, since
    // an empty list has no position 0.
    adapter?.update(state.items) {
        if (it.isNotEmpty()) {
            recyclerView.scrollToPosition(0)
        }
    }
}

/**
 * The safe cast yields null when no adapter is set or it has another type, so update is skipped.
 */
private val ContentMainLeafletBinding.adapter: LeafletAdapter? get() {
    return recyclerView.adapter as? LeafletAdapter
}
