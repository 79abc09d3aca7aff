/*
 * Extension functions that drive the account-details layout. setup sends a Refresh action when the
 * user pulls to refresh. setState copies the title, subtitle and loading flag into the app bar and
 * disables the details group while loading. setDetails refills that group from a list.
 */
package de.tortanix.user.feature.account.detail

import de.tortanix.ui.Details
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.addDetails
import de.tortanix.ui.view.clear
import de.tortanix.ui.view.setLoading
import de.tortanix.whitelabel.feature.databinding.ContentDetailsBinding

fun ContentDetailsBinding.setup(onEvent: (AccountDetailsContract.Action) -> Unit) {
    swipeRefreshLayout.apply {
        setOnRefreshListener {
            onEvent(AccountDetailsContract.Action.Refresh)
            // This runs right after the Refresh action is sent, without waiting for it to finish.
            stop()
        }
    }
}

fun ContentDetailsBinding.setState(state: AccountDetailsContract.State) {
    appbar.apply {
        setTitle(state.title)
        setSubtitle(state.subtitle)

        progressBar.setLoading(state.isLoading)
    }

    groupView.isEnabled = !state.isLoading
}

fun ContentDetailsBinding.setDetails(details: List<Details>) {
    groupView.apply {
        // The group is cleared before the details are added back in list order, so an empty list
        // leaves it empty.
        clear()
        details.forEach { addDetails(it) }
    }
}
