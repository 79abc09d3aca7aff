/*
 * Binds settings state to a generic details screen. `setup` turns off pull-to-refresh. `setState`
 * renders the toolbar and the loading state. `setDetails` rebuilds the list of detail rows.
 */
package de.tortanix.preferences.feature.settings

import de.tortanix.preferences.feature.settings.SettingsContract.Action
import de.tortanix.preferences.feature.settings.SettingsContract.State
import de.tortanix.ui.Details
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.addDetails
import de.tortanix.ui.view.clear
import de.tortanix.ui.view.setLoading
import de.tortanix.whitelabel.feature.databinding.ContentDetailsBinding

internal fun ContentDetailsBinding.setup(
    onEvent: (Action) -> Unit
) {
    swipeRefreshLayout.isEnabled = false
}

internal fun ContentDetailsBinding.setState(
    state: State
) {
    appbar.setTitle(state.title)
    appbar.setSubtitle(state.subtitle)
    appbar.progressBar.setLoading(state.isLoading)

    // Disabling the group while loading keeps rows from reacting to input until the data is ready.
    groupView.isEnabled = !state.isLoading
}

internal fun ContentDetailsBinding.setDetails(
    details: List<Details>
) {
    // Clearing first makes each call replace the rows instead of appending, and an empty list
    // leaves the group empty.
    groupView.clear()
    details.forEach { item ->
        groupView.addDetails(
            details = item
        )
    }
}
