/*
 * Wires the leaflet pager screen. setup installs the adapter and reports each page selection as a
 * PageChanged action with its position. setState pushes each new state into the toolbar, progress
 * bar and pager. Call setup before setState so the items go into the LeafletPagerAdapter.
 */
package de.tortanix.leaflet.feature.pager

import de.tortanix.leaflet.feature.databinding.ContentLeafletPagerBinding
import de.tortanix.ui.pager.onPageSelected
import de.tortanix.ui.toolbar.ToolbarOwner
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading

fun ContentLeafletPagerBinding.setup(
    onEvent: (LeafletPagerContract.Action) -> Unit,
) {
    pagerView.adapter = LeafletPagerAdapter(onEvent)
    pagerView.onPageSelected { position ->
        onEvent(LeafletPagerContract.Action.PageChanged(position))
    }
}

/**
 * appbar must implement ToolbarOwner, otherwise the casts throw ClassCastException.
 */
fun ContentLeafletPagerBinding.setState(state: LeafletPagerContract.State) {
    (appbar as ToolbarOwner).setTitle(state.title)
    (appbar as ToolbarOwner).setSubtitle(state.subtitle)
    appbar.progressBar.setLoading(state.isLoading)
    // A null page falls back to position 0.
    pagerView.updateItems(
        items = state.items,
        position = state.page ?: 0
    )
}
