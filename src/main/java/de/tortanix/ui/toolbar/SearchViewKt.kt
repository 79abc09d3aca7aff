/*
 * Helpers that attach a SearchView to a Toolbar in one of two ways: from the search menu item's
 * action view, or as a new child view. Both routes wire the view's events through
 * SearchView.setCallback.
 */
package de.tortanix.ui.toolbar

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.widget.Toolbar
import de.tortanix.ui.R

fun Toolbar.addSearchViewMenuItem(onEvent: (SearchView.Event) -> Unit) {
  inflateMenu(R.menu.menu_search)
  // If the item is missing, or its action view is not an AppCompat SearchView, no callback is set.
  val view = menu?.findItem(R.id.action_search)?.actionView as? androidx.appcompat.widget.SearchView
  view?.run {
    // with(SearchView) brings the internal setCallback extension into scope.
    with(SearchView) {
      setCallback(onEvent)
    }
  }
}

fun Toolbar.addSearchView(onEvent: (SearchView.Event) -> Unit) {
  val view = androidx.appcompat.widget.SearchView(context)
  val params = Toolbar.LayoutParams(
    // width
    WRAP_CONTENT,
    // height
    WRAP_CONTENT,
  ).apply {
    // END gravity places the view at the toolbar's trailing edge.
    gravity = Gravity.END
  }
  addView(view, params)
  with(SearchView) {
    view.setCallback(onEvent)
  }
}

fun AbstractAppBar<*>.addSearchView(onEvent: (SearchView.Event) -> Unit) =
    toolbar.addSearchView(onEvent)

fun androidx.appcompat.widget.SearchView.isOpen() = !isIconified
