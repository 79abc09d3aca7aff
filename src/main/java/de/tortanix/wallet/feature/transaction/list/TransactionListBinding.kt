/*
 * Wires and renders the transaction list screen on a shared recycler-view layout. setup connects
 * search, the sort menu, pull to refresh and a TransactionAdapter to one onEvent callback. It must
 * run before setState, which finds that adapter on the RecyclerView and pushes title, subtitle,
 * loading and items from a State.
 */
package de.tortanix.wallet.feature.transaction.list

import androidx.recyclerview.widget.LinearLayoutManager
import de.tortanix.ui.toolbar.SearchView
import de.tortanix.ui.toolbar.addSearchView
import de.tortanix.ui.toolbar.inflateMenu
import de.tortanix.ui.toolbar.setOnMenuItemClickListener
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setState
import de.tortanix.ui.view.setLoading
import de.tortanix.wallet.feature.R
import de.tortanix.wallet.feature.transaction.list.TransactionListContract.Action
import de.tortanix.wallet.feature.transaction.list.TransactionListContract.State
import de.tortanix.whitelabel.feature.databinding.ContentRecyclerViewBinding

internal fun ContentRecyclerViewBinding.setup(
    onEvent: (Action) -> Unit,
) {
    appbar.apply {
        addSearchView { event ->
            onEvent(
                when(event) {
                    is SearchView.Event.Closed -> Action.SearchClosed
                    is SearchView.Event.Submit -> Action.SearchSubmit(event.query)
                    is SearchView.Event.TextChanged -> Action.SearchTextChanged(event.newText)
                }
            )
        }

        inflateMenu(R.menu.menu_sort)
        // Returns true only for the sort item, so other menu items are left unconsumed.
        setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_sort -> {
                    onEvent(Action.ClickChangeSortingOrder)
                    true
                }
                else -> false
            }
        }
    }

    swipeRefreshLayout.apply {
        setOnRefreshListener {
            onEvent(Action.Refresh)
            // Stops the swipe spinner right after sending Refresh, while loading is shown by the
            // appbar progress bar in setState.
            stop()
        }

        scrollableView = recyclerView
    }

    recyclerView.apply {
        layoutManager = LinearLayoutManager(context)
        adapter = TransactionAdapter(onEvent)

        emptyView = this@setup.emptyView
    }
}

internal fun ContentRecyclerViewBinding.setState(state: State) {
    appbar.apply {
        setTitle(state.title)
        setSubtitle(state.subtitle)
        progressBar.setLoading(state.isLoading)
    }

    emptyView.setState(state.emptyViewState)

    // If no TransactionAdapter is set yet, the items are not shown. After an update the list jumps
    // to the top unless it is empty, so a new sort or search result starts at its first row.
    adapter?.update(state.items) {
        if (it.isNotEmpty()) {
            recyclerView.scrollToPosition(0)
        }
    }
}

private val ContentRecyclerViewBinding.adapter: TransactionAdapter?
    get() = recyclerView.adapter as? TransactionAdapter
