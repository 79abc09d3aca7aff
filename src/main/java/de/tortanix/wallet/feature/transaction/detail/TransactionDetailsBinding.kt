/*
 * Binds the transaction-details layout to the contract. setup turns pull-to-refresh into a Refresh
 * action, setState fills the toolbar from State, and setDetails rebuilds the rows.
 */
package de.tortanix.wallet.feature.transaction.detail

import de.tortanix.ui.Details
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.addDetails
import de.tortanix.ui.view.clear
import de.tortanix.ui.view.setLoading
import de.tortanix.whitelabel.feature.databinding.ContentDetailsBinding

fun ContentDetailsBinding.setup(
    onEvent: (TransactionDetailsContract.Action) -> Unit
) {
    swipeRefreshLayout.apply {
        setOnRefreshListener {
            onEvent(TransactionDetailsContract.Action.Refresh)
            stop()
        }
    }
}

fun ContentDetailsBinding.setState(state: TransactionDetailsContract.State) {
    // Throws if this layout variant has no appbar.
    val toolbar = appbar!!

    toolbar.setTitle(state.title)
    toolbar.setSubtitle(state.subtitle)
    toolbar.progressBar.setLoading(state.isLoading)

    // Blocks row interaction while loading.
    groupView.isEnabled = !state.isLoading
}

fun ContentDetailsBinding.setDetails(details: List<Details>) {
    // Clearing first makes repeated calls replace rows instead of appending.
    groupView.clear()
    details.forEach { detail ->
        groupView.addDetails(detail)
    }
}
