/*
 * Binds the payment-method detail screen's views to its contract. setup turns toolbar and swipe
 * gestures into Action values for the caller's onEvent, setState copies title, subtitle and the
 * loading flag from a State, and setDetails redraws the detail rows.
 */
package de.tortanix.wallet.feature.paymentmethod.detail

import de.tortanix.ui.Details
import de.tortanix.ui.toolbar.inflateMenu
import de.tortanix.ui.toolbar.setOnMenuItemClickListener
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.addDetails
import de.tortanix.ui.view.clear
import de.tortanix.ui.view.setLoading
import de.tortanix.wallet.feature.R
import de.tortanix.wallet.feature.paymentmethod.detail.PaymentMethodDetailsContract.Action
import de.tortanix.wallet.feature.paymentmethod.detail.PaymentMethodDetailsContract.Action.ClickDelete
import de.tortanix.wallet.feature.paymentmethod.detail.PaymentMethodDetailsContract.Action.Refresh
import de.tortanix.wallet.feature.paymentmethod.detail.PaymentMethodDetailsContract.State
import de.tortanix.whitelabel.feature.databinding.ContentDetailsBinding

fun ContentDetailsBinding.setup(onEvent: (Action) -> Unit) {
    appbar.inflateMenu(R.menu.menu_pm)
    // Only the delete item is consumed (returns true); any other menu item is reported as
    // unhandled.
    appbar.setOnMenuItemClickListener { when(it.itemId) {
        R.id.action_delete -> { onEvent(ClickDelete); true }
        else -> false
    } }
    swipeRefreshLayout.setOnRefreshListener {
        // The swipe spinner is stopped at once, so ongoing loading shows only through the appbar
        // progress bar driven by setState.
        onEvent(Refresh); swipeRefreshLayout.stop()
    }
}

fun ContentDetailsBinding.setState(state: State) {
    appbar.setTitle(state.title)
    appbar.setSubtitle(state.subtitle)
    appbar.progressBar.setLoading(state.isLoading)
    // Rows stay disabled while loading, so they take no input until State.isLoading becomes false.
    groupView.isEnabled = !state.isLoading
}

fun ContentDetailsBinding.setDetails(details: List<Details>) {
    // Clearing first makes each call replace the rows instead of appending; an empty list leaves
    // the group empty.
    groupView.clear()
    details.forEach { groupView.addDetails(it) }
}
