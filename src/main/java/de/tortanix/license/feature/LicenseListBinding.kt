/*
 * Wires the shared recycler-view screen binding to the license list. setup installs the layout
 * manager, a LicenseAdapter and the empty view once. setState then renders each State into the app
 * bar, the empty view and the list. setState finds the adapter through a cast, so it must run
 * after setup.
 */
package de.tortanix.license.feature

import androidx.recyclerview.widget.LinearLayoutManager
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setState
import de.tortanix.ui.view.setLoading
import de.tortanix.whitelabel.feature.databinding.ContentRecyclerViewBinding

fun ContentRecyclerViewBinding.setup(
    onEvent: (event: LicenseListContract.Action) -> Unit,
) {
    recyclerView.apply {
        layoutManager = LinearLayoutManager(context)
        adapter = LicenseAdapter(onEvent)
        emptyView = this@setup.emptyView
    }
    // Pull-to-refresh is turned off for this screen.
    swipeRefreshLayout.isEnabled = false
}

fun ContentRecyclerViewBinding.setState(
    state: LicenseListContract.State,
) {
    appbar!!.run {
        setTitle(state.title)
        setSubtitle(state.subtitle)
        progressBar.setLoading(state.isLoading)
    }
    emptyView!!.setState(state.emptyViewState)
    // After the update, the callback scrolls back to the top only when it receives a non-empty
    // list.
    adapter?.update(state.items) { if (it.isNotEmpty()) recyclerView.scrollToPosition(0) }
}

/**
 * The as? cast yields null if no LicenseAdapter is installed, and setState then skips the item
 * update.
 */
private val ContentRecyclerViewBinding.adapter get() = recyclerView.adapter as? LicenseAdapter
