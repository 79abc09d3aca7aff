/*
 * Connects the web screen's views to the view model. setup turns page progress and swipe gestures
 * into actions, setState draws the toolbar and progress bar, and setUrl loads a page.
 */
package de.tortanix.web.feature

import de.tortanix.ui.text.UiText
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading
import de.tortanix.web.domain.model.isHttpUrl
import de.tortanix.web.feature.WebContract.Action
import de.tortanix.web.feature.WebContract.Action.ProgressChanged
import de.tortanix.web.feature.WebContract.Action.Refresh
import de.tortanix.web.feature.WebContract.State
import de.tortanix.web.feature.databinding.WebBinding

internal fun WebBinding.setup(onEvent: (Action) -> Unit) {
    appbar.progressBar.isIndeterminate = false
    webView.setOnProgressListener { onEvent(ProgressChanged(it)) }
    swipeRefreshLayout.apply {
        scrollableView = webView
        setOnRefreshListener {
            onEvent(Refresh)
            // stop() runs right after the Refresh action is dispatched, not after the page
            // reloads.
            stop()
        }
    }
}

internal fun WebBinding.setState(state: State) {
    appbar.setTitle(state.title)
    appbar.setSubtitle(state.subtitle)
    appbar.progressBar.setLoading(state.isLoading, state.progress)
}

internal fun WebBinding.setUrl(url: UiText?) {
    if (url == null) return

    val context = webView.context
    val string = url.toString(context.resources)
    // Pull-to-refresh is offered only for http URLs. A null URL leaves the view unchanged.
    swipeRefreshLayout.isEnabled = string.isHttpUrl()
    webView.loadUrl(string)
}
