/*
 * Extension functions that connect the recipe-category screen's view binding to an action callback
 * and draw state into it. setupBookmarks and setup install the listeners and the grid adapter.
 * setState then pushes each new state into the progress bar, the empty view and the adapter. It
 * reaches the adapter through the private property below, so items are silently skipped until
 * setup has installed a CategoryAdapter.
 */
package de.tortanix.bela.presentation.main

import androidx.recyclerview.widget.GridLayoutManager

import de.tortanix.bela.whitelabel.R
import de.tortanix.bela.whitelabel.databinding.ContentMainRecipeBinding
import de.tortanix.recipe.feature.category.list.CategoryAdapter
import de.tortanix.recipe.feature.category.list.CategoryListContract
import de.tortanix.recipe.feature.list.RecipeListContract
import de.tortanix.recipe.feature.list.RecipeListContract.Action.ClickBookmarks
import de.tortanix.ui.toolbar.inflateMenu
import de.tortanix.ui.toolbar.setOnMenuItemClickListener
import de.tortanix.ui.view.setState
import de.tortanix.ui.view.setLoading

fun ContentMainRecipeBinding.setupBookmarks(
  onEvent: (RecipeListContract.Action) -> Unit
) {
  appbar.apply {
    inflateMenu(R.menu.menu_recipes)
    // Returns true only for the bookmarks item, marking that click handled; any other id returns
    // false and is left unhandled here.
    setOnMenuItemClickListener {
      when (it.itemId) {
        R.id.nav_recipe_bookmarks -> {
          onEvent(ClickBookmarks)
          true
        }
        else -> false
      }
    }
  }
}

fun ContentMainRecipeBinding.setup(
  onEvent: (CategoryListContract.Action) -> Unit
) {
  swipeRefreshLayout.apply {
    setOnRefreshListener {
      onEvent(CategoryListContract.Action.Refresh)
      // The swipe indicator stops right after Refresh is dispatched; reload progress is shown by
      // the appbar progress bar in setState.
      stop()
    }
    scrollableView = recyclerView
  }
  recyclerView.apply {
    adapter = CategoryAdapter(onEvent)
    // Two columns, scrolling vertically, not reversed.
    layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
    emptyView = this@setup.emptyView
  }
}

fun ContentMainRecipeBinding.setState(
  state: CategoryListContract.State
) {
  appbar.progressBar.setLoading(state.isLoading)
  emptyView.setState(state.emptyViewState)
  // The callback scrolls to the top only when its list is non-empty, so a refreshed list starts at
  // the first category.
  adapter?.update(state.items) {
    if (it.isNotEmpty()) {
      recyclerView.scrollToPosition(0)
    }
  }
}

/**
 * The safe cast gives null when no CategoryAdapter is set, which makes setState skip the item
 * update.
 */
private val ContentMainRecipeBinding.adapter: CategoryAdapter?
  get() = recyclerView.adapter as? CategoryAdapter
