/*
 * Connects a transaction list screen's views to its contract. setup attaches refresh, search and
 * sort-menu listeners that forward actions through onEvent, and it installs a TransactionAdapter.
 * setState then pushes each State into the toolbar, progress bar, empty view and that adapter.
 * setup must run first, because otherwise the adapter lookup yields null and items are skipped.
 */
package de.tortanix.campaign.feature.transaction.list

import androidx.recyclerview.widget.LinearLayoutManager
import de.tortanix.campaign.feature.R
import de.tortanix.ui.toolbar.SearchView
import de.tortanix.ui.toolbar.addSearchView
import de.tortanix.ui.toolbar.inflateMenu
import de.tortanix.ui.toolbar.setOnMenuItemClickListener
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading
import de.tortanix.ui.view.setState
import de.tortanix.wallet.feature.transaction.list.TransactionAdapter
import de.tortanix.wallet.feature.transaction.list.TransactionListContract
import de.tortanix.whitelabel.feature.databinding.ContentRecyclerViewBinding

internal fun ContentRecyclerViewBinding.setup(
    onEvent: (TransactionListContract.Action) -> Unit,
) {
    swipeRefreshLayout.apply {
        setOnRefreshListener {
            onEvent(TransactionListContract.Action.Refresh)
            // stop() runs right after dispatching Refresh, so the swipe indicator doesn't wait for
            // the reload; loading is shown through state.isLoading instead.
            stop()
        }
        scrollableView = recyclerView
    }
    recyclerView.apply {
        layoutManager = LinearLayoutManager(context)
        adapter = TransactionAdapter(onEvent)
        // Links the binding's empty view to the list, so it can switch between list and empty
        // view.
        emptyView = this@setup.emptyView
    }
    // The non-null assertion throws if the inflated layout has no appbar.
    appbar!!.apply {
        addSearchView { event ->
            when (event) {
                is SearchView.Event.TextChanged -> onEvent(
                    TransactionListContract.Action.SearchTextChanged(event.newText)
                )
                is SearchView.Event.Closed -> onEvent(
                    TransactionListContract.Action.SearchClosed
                )
                is SearchView.Event.Submit -> onEvent(
                    TransactionListContract.Action.SearchSubmit(event.query)
                )
            }
        }
        inflateMenu(R.menu.menu_sort)
        setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_sort -> {
                    onEvent(TransactionListContract.Action.ClickChangeSortingOrder)
                    // Returning true consumes the sort click; any other item returns false so it
                    // can be handled elsewhere.
                    return@setOnMenuItemClickListener true
                }
                else -> false
            }
        }
    }
}

internal fun ContentRecyclerViewBinding.setState(state: TransactionListContract.State) {
    appbar!!.apply {
        setTitle(state.title)
        setSubtitle(state.subtitle)
        progressBar.setLoading(state.isLoading)
    }
    emptyView!!.setState(state.emptyViewState)
    // The callback scrolls back to the top whenever the list it receives is non-empty, so filtered
    // or re-sorted results start at their first item.
    adapter?.update(state.items) {
        if (it.isNotEmpty()) {
            recyclerView.scrollToPosition(0)
        }
    }
}

/**
 * The safe cast gives null when no adapter or a different adapter is set, and setState then skips
 * the items.
 */
private val ContentRecyclerViewBinding.adapter: TransactionAdapter? get() =
    recyclerView.adapter as? TransactionAdapter
