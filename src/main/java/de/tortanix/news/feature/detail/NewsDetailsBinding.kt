/*
 * Renders details state into the shared web layout: setState copies title, subtitle and loading
 * flag into the app bar and progress bar on each state change.
 */
package de.tortanix.news.feature.detail

import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading
import de.tortanix.web.feature.databinding.WebBinding

fun WebBinding.setup(
    onEvent: (NewsDetailsContract.Action) -> Unit
) {
}

fun WebBinding.setState(
    state: NewsDetailsContract.State
) {
    with(appbar) {
        setTitle(state.title)
        setSubtitle(state.subtitle)
        progressBar.setLoading(state.isLoading)
    }
}
