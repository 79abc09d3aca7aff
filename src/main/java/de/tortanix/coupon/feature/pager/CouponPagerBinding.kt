/*
 * Connects the pager screen to its contract. setup installs the adapter and sends a PageChanged
 * action for each selected page, and setState draws the toolbar, loading bar and pages from a
 * State.
 */
package de.tortanix.coupon.feature.pager

import de.tortanix.coupon.feature.databinding.ContentCouponPagerBinding
import de.tortanix.ui.pager.onPageSelected
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading

fun ContentCouponPagerBinding.setup(onEvent: (CouponPagerContract.Action) -> Unit) {
    with(pagerView) {
        adapter = CouponPagerAdapter(onEvent)

        onPageSelected {
            onEvent(CouponPagerContract.Action.PageChanged(it))
        }
    }
}

fun ContentCouponPagerBinding.setState(state: CouponPagerContract.State) {
    with(appbar) {
        setTitle(state.title)
        setSubtitle(state.subtitle)
        progressBar.setLoading(state.isLoading)
    }


    // A null page means no page has been chosen yet, so the pager shows the first page.
    pagerView.updateItems(state.items, state.page ?: 0)
}
