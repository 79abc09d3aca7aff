/*
 * Wires the news list layout to list actions and renders its state. setup must run first: it
 * installs the search view, the sort menu, pull-to-refresh and a NewsAdapter. setState later finds
 * that adapter again through the private adapter property and leaves the list unchanged if none is
 * there. Search events, the sort item and refresh all flow out as contract actions through a
 * single callback.
 */
package de.tortanix.news.feature.list

import androidx.recyclerview.widget.LinearLayoutManager
import de.tortanix.news.feature.R
import de.tortanix.news.feature.list.NewsListContract.Action
import de.tortanix.news.feature.list.NewsListContract.Action.ClickChangeSortingOrder
import de.tortanix.news.feature.list.NewsListContract.Action.Refresh
import de.tortanix.news.feature.list.NewsListContract.Action.SearchClosed
import de.tortanix.news.feature.list.NewsListContract.Action.SearchSubmit
import de.tortanix.news.feature.list.NewsListContract.Action.SearchTextChanged
import de.tortanix.news.feature.list.NewsListContract.State
import de.tortanix.ui.toolbar.SearchView
import de.tortanix.ui.toolbar.addSearchView
import de.tortanix.ui.toolbar.inflateMenu
import de.tortanix.ui.toolbar.setOnMenuItemClickListener
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading
import de.tortanix.ui.view.setState
import de.tortanix.whitelabel.feature.databinding.ContentRecyclerViewCardsBinding

fun ContentRecyclerViewCardsBinding.setup(
    onEvent: (Action) -> Unit
) {
    appbar.run {
        // Used as an expression, this when must cover every search event type, each mapped to one
        // action.
        addSearchView { event ->
            onEvent(
                when (event) {
                    is SearchView.Event.Closed -> SearchClosed
                    is SearchView.Event.Submit -> SearchSubmit(event.query)
                    is SearchView.Event.TextChanged -> SearchTextChanged(event.newText)
                }
            )
        }
        inflateMenu(R.menu.menu_sort)
        // Returning true marks the sort item as handled; any other item returns false.
        setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_sort) {
                onEvent(ClickChangeSortingOrder)
                true
            } else {
                false
            }
        }
    }
    with(swipeRefreshLayout) {
        setOnRefreshListener {
            onEvent(Refresh)
            stop()
        }
        scrollableView = recyclerView
    }
    with(recyclerView) {
        layoutManager = LinearLayoutManager(context)
        adapter = NewsAdapter(onEvent)
        // this@setup is needed because inside with(recyclerView) a bare emptyView would resolve to
        // the recycler view's own property.
        emptyView = this@setup.emptyView
    }
}

fun ContentRecyclerViewCardsBinding.setState(
    state: State
) {
    with(appbar) {
        setTitle(state.title)
        setSubtitle(state.subtitle)
        progressBar.setLoading(state.isLoading)
    }
    emptyView.setState(state.emptyViewState)
    // When no NewsAdapter is installed, the new items are not shown.
    adapter?.update(
        items = state.items,
        onUpdated = { items ->
            if (items.isNotEmpty()) {
                // After a non-empty list is applied, the view jumps to its first item; an empty
                // result skips the scroll.
                recyclerView.scrollToPosition(0)
            }
        }
    )
}

/**
 * The as? cast yields null when the recycler view has no adapter or one of another type.
 */
private val ContentRecyclerViewCardsBinding.adapter: NewsAdapter?
    get() = recyclerView.adapter as? NewsAdapter
