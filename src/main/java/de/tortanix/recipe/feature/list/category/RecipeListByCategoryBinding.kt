/*
 * Wires a recipe-by-category list screen's views to an action callback and redraws them from a
 * state. Search events, pull-to-refresh and adapter events all reach the same onEvent. Call setup
 * before setState: setup installs the RecipeAdapter that setState finds through getAdapter, and
 * until then item updates are skipped.
 */
package de.tortanix.recipe.feature.list.category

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

fun ContentRecyclerViewCardsBinding.setup(onEvent: (RecipeListContract.Action) -> Unit) {

    appbar.addSearchView {
        // Turns each of the three search event kinds into its matching action, so the when must
        // cover every SearchView.Event.
        val action = when (it) {
            is SearchView.Event.Closed -> RecipeListContract.Action.SearchClosed
            is SearchView.Event.Submit -> RecipeListContract.Action.SearchSubmit(it.query)
            is SearchView.Event.TextChanged -> RecipeListContract.Action.SearchTextChanged(it.newText)
        }
        onEvent(action)
    }

    swipeRefreshLayout.apply {
        setOnRefreshListener {
            onEvent(RecipeListContract.Action.Refresh)
            // Loading is shown by the appbar progress bar in setState rather than by this refresh
            // layout.
            stop()
        }
        scrollableView = recyclerView
    }

    recyclerView.apply {
        layoutManager = LinearLayoutManager(context)
        adapter = RecipeAdapter(onEvent)
        emptyView = this@setup.emptyView
    }
}

fun ContentRecyclerViewCardsBinding.setState(state: RecipeListByCategoryContract.State) {
    appbar.apply {
        setTitle(state.title)
        setSubtitle(state.subtitle)
        progressBar.setLoading(state.isLoading)
    }

    emptyView.setState(state.emptyViewState)

    // The safe call drops the items when setup has not yet installed a RecipeAdapter.
    getAdapter(this)?.update(state.items)

    // Disables every child view currently in the list while loading, so taps are ignored until
    // isLoading turns false.
    recyclerView.forEach { it.isEnabled = !state.isLoading }
}

/**
 * The safe cast returns null instead of throwing when the adapter is missing or of another type.
 */
private fun getAdapter(binding: ContentRecyclerViewCardsBinding): RecipeAdapter? =
    binding.recyclerView.adapter as? RecipeAdapter
