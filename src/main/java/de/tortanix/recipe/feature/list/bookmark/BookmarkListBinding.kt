/*
 * Connects the bookmark list's card layout to its contract. setup turns search, swipe-refresh and
 * adapter events into BookmarkListContract actions and sends them to onEvent. setState draws a
 * State onto the appbar, the empty view, the adapter and the row views. Call setup first: setState
 * only finds the RecipeAdapter that setup installs.
 */
package de.tortanix.recipe.feature.list.bookmark

import androidx.core.view.forEach
import androidx.recyclerview.widget.LinearLayoutManager
import de.tortanix.recipe.feature.list.RecipeAdapter
import de.tortanix.recipe.feature.list.RecipeListContract
import de.tortanix.ui.toolbar.SearchView
import de.tortanix.ui.toolbar.addSearchView
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading
import de.tortanix.ui.view.setState
import de.tortanix.whitelabel.feature.databinding.ContentRecyclerViewCardsBinding

internal fun ContentRecyclerViewCardsBinding.setup(
    onEvent: (BookmarkListContract.Action) -> Unit,
) {
    // Search View
    appbar!!.addSearchView { event ->
        onEvent(
            when (event) {
                is SearchView.Event.Closed -> BookmarkListContract.Action.SearchClosed
                is SearchView.Event.Submit -> BookmarkListContract.Action.SearchSubmit(event.query)
                is SearchView.Event.TextChanged -> BookmarkListContract.Action.SearchTextChanged(
                    event.newText
                )
            }
        )
    }

    // Swipe Refresh
    swipeRefreshLayout.apply {
        setOnRefreshListener {
            onEvent(BookmarkListContract.Action.Refresh)
            // The swipe indicator stops as soon as Refresh is sent, so state.isLoading shows
            // loading only through the appbar progress bar.
            swipeRefreshLayout.stop()
        }
        scrollableView = recyclerView
    }

    // RecipeAdapter
    recyclerView.apply {
        layoutManager = LinearLayoutManager(context)
        // Only ClickItem and ClickItemAction are forwarded, with their index. Any other adapter
        // action is ignored.
        adapter = RecipeAdapter { event ->
            when (event) {
                is RecipeListContract.Action.ClickItem -> onEvent(
                    BookmarkListContract.Action.ClickItem(event.index)
                )
                is RecipeListContract.Action.ClickItemAction -> onEvent(
                    BookmarkListContract.Action.ClickItemAction(event.index)
                )
                else -> Unit
            }
        }
        // The recycler view gets the binding's empty view, which setState keeps updated.
        this.emptyView = this@setup.emptyView
    }

}

/**
 * Each row view currently attached to recyclerView is disabled while state.isLoading is true,
 * which blocks taps during a load.
 */
internal fun ContentRecyclerViewCardsBinding.setState(state: BookmarkListContract.State) {
    // Appbar
    appbar!!.apply {
        setTitle(state.title)
        setSubtitle(state.subtitle)
        progressBar.setLoading(state.isLoading)
    }

    // Empty view
    emptyView!!.setState(state.emptyViewState)

    // Adapter
    adapter?.update(state.items)

    // Loading
    recyclerView.forEach { it.isEnabled = !state.isLoading }
}

/**
 * Returns null, rather than throwing, when no RecipeAdapter is set. setState then skips the item
 * update.
 */
private val ContentRecyclerViewCardsBinding.adapter: RecipeAdapter?
    get() = when (recyclerView.adapter) {
        is RecipeAdapter -> recyclerView.adapter as RecipeAdapter
        else -> null
    }
