/*
 * Binds the terms screen onto a web view layout: setup switches off pull-to-refresh and never uses
 * the event callback, setState copies title, subtitle and loading onto the app bar, and setTerms
 * renders the terms as HTML.
 */
package de.tortanix.terms.feature

import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading
import de.tortanix.web.feature.databinding.WebBinding

fun WebBinding.setup(onEvent: (TermsContract.Action) -> Unit) {
    swipeRefreshLayout.isEnabled = false
}

fun WebBinding.setState(state: TermsContract.State) {
    appbar.setTitle(state.title)
    appbar.setSubtitle(state.subtitle)
    appbar.progressBar.setLoading(state.isLoading)
}

fun WebBinding.setTerms(terms: String?) {
    // A null value leaves the page that is already shown as it is.
    terms ?: return
    webView.loadDataWithBaseURL(null, terms, "text/html", "utf-8", null)
}
