/*
 * Connects the leaflet screen's app bar menu, web view and pull-to-refresh layout to one
 * BonialContract.Action callback, then pushes state and URL back into those views. setup installs
 * the listeners, while setState and setUrl are called as new values arrive.
 */
package de.tortanix.bela.presentation.main

import de.tortanix.bela.whitelabel.R
import de.tortanix.bela.whitelabel.databinding.ContentMainBonialOffersBinding
import de.tortanix.bonial.data.util.addBonialCallback
import de.tortanix.bonial.feature.web.BonialContract
import de.tortanix.ui.toolbar.inflateMenu
import de.tortanix.ui.toolbar.setOnMenuItemClickListener
import de.tortanix.ui.view.setLoading
import de.tortanix.ui.view.setVisible

fun ContentMainBonialOffersBinding.setup(onEvent: (BonialContract.Action) -> Unit) {
    appbar.apply {
        inflateMenu(R.menu.menu_store)
        setOnMenuItemClickListener {
            // Only the store item is handled, and returning true consumes its click; any other
            // item returns false and is left to other handlers.
            if (it.itemId == R.id.action_store) {
                onEvent(BonialContract.Action.ClickChangeSubscription)
                true
            } else {
                false
            }
        }
    }
    webView.apply {
        addBonialCallback(onEvent)
        setOnProgressListener {
            onEvent(BonialContract.Action.ProgressChanged(it))
        }
        setNestedScrollingEnabled(true)
    }
    swipeRefreshLayout.apply {
        setOnRefreshListener {
            onEvent(BonialContract.Action.Refresh)
            stop()
        }
        scrollableView = webView
    }
}

fun ContentMainBonialOffersBinding.setState(state: BonialContract.State) {
    // A progress of 0 shows an indeterminate bar; for example, 40 shows a determinate bar at that
    // value.
    appbar.progressBar.isIndeterminate = state.progress == 0
    appbar.progressBar.setLoading(state.isLoading, state.progress)
}

fun ContentMainBonialOffersBinding.setUrl(url: String?) {
    // A null URL hides the web view and disables pull-to-refresh without loading anything; a
    // non-null URL is loaded again on every call, even if it is unchanged.
    swipeRefreshLayout.isEnabled = url != null
    webView.setVisible(url != null)
    if (url != null) webView.loadUrl(url)
}
