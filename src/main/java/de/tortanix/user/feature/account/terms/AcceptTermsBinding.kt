/*
 * Wires the accept-terms screen: setup sends Accept on submit, setState mirrors toolbar, loading
 * and button text, and setTerms renders the terms HTML apart from State.
 */
package de.tortanix.user.feature.account.terms

import de.tortanix.ui.text.updateText
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading
import de.tortanix.user.feature.databinding.ContentAcceptTermsBinding

fun ContentAcceptTermsBinding.setup(
    onEvent: (AcceptTermsContract.Action) -> Unit
) {
    // Accept
    buttonSubmit.setOnClickListener {
        onEvent(AcceptTermsContract.Action.Accept)
    }
}

fun ContentAcceptTermsBinding.setState(
    state: AcceptTermsContract.State
) {
    appbar.setTitle(state.title)
    appbar.setSubtitle(state.subtitle)
    appbar.progressBar.setLoading(state.isLoading)

    buttonSubmit.updateText(state.buttonText)
    // Disabled while loading, so taps cannot send Accept again.
    buttonSubmit.isEnabled = !state.isLoading
}

fun ContentAcceptTermsBinding.setTerms(terms: String?) {
    // Terms
    terms?.let {
        // A null terms value leaves whatever page was loaded before.
        webView.loadDataWithBaseURL(null, it, "text/html", "utf-8", null);
    }
}
