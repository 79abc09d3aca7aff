/*
 * setup installs the adapter, with a fixed add-to-shopping-list button label, and forwards page
 * selections as PageChanged actions. setState then copies each State into the app bar, its
 * progress bar and the pager.
 */
package de.tortanix.offer.feature.pager

import de.tortanix.offer.feature.R
import de.tortanix.offer.feature.databinding.ContentOfferPagerBinding
import de.tortanix.ui.pager.onPageSelected
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading

fun ContentOfferPagerBinding.setup(onEvent: (OfferPagerContract.Action) -> Unit) {
    pagerView.adapter = OfferPagerAdapter(onEvent, R.string.action_add_to_shopping_list.toUiText())
    pagerView.onPageSelected {
        onEvent(OfferPagerContract.Action.PageChanged(it))
    }
}

fun ContentOfferPagerBinding.setState(state: OfferPagerContract.State) {
    appbar.setTitle(state.title)
    appbar.setSubtitle(state.subtitle)
    appbar.progressBar.setLoading(state.isLoading)
    // A null page is passed to updateItems as 0.
    pagerView.updateItems(state.items, state.page ?: 0)
}
