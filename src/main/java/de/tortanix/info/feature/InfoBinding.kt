/*
 * Binds the info screen's contract state to a details layout: setup turns off pull-to-refresh, and
 * setState fills the toolbar texts and progress, disables the group while loading and redraws the
 * details.
 */
package de.tortanix.info.feature

import de.tortanix.ui.Details
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.addDetails
import de.tortanix.ui.view.clear
import de.tortanix.ui.view.setLoading
import de.tortanix.whitelabel.feature.databinding.ContentDetailsBinding

internal fun ContentDetailsBinding.setup(onEvent: (InfoContract.Action) -> Unit) {
    swipeRefreshLayout.isEnabled = false
}

internal fun ContentDetailsBinding.setState(state: InfoContract.State) {
    appbar.setTitle(state.title)
    appbar.setSubtitle(state.subtitle)
    appbar.progressBar.setLoading(state.isLoading)
    groupView.isEnabled = !state.isLoading
    setDetails(state.details)
}

internal fun ContentDetailsBinding.setDetails(details: List<Details>) {
    groupView.apply {
        // Clearing first makes each call replace the shown rows; an empty list leaves the group
        // empty.
        clear()
        details.forEach { addDetails(it) }
    }
}
