/*
 * Connects the mobile-code confirmation views to VerifyMobileContract. setup wires user input
 * once: each text change is sent through onEvent as MobileCodeChanged, and each submit click as
 * ClickSubmit. setState then redraws the toolbar, the loading bar and the code field from each
 * State it receives.
 */
package de.tortanix.bela.bcc.feature.mobile

import android.text.Editable
import android.text.TextWatcher

import de.tortanix.ui.text.setOnEditorActionClickView
import de.tortanix.ui.text.update
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading
import de.tortanix.user.feature.databinding.ContentMobileConfirmBinding

internal fun ContentMobileConfirmBinding.setup(
    onEvent: (VerifyMobileContract.Action) -> Unit
) {

    tilMobileCode.editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // This runs after every edit, so typing "12" key by key sends "1" and then "12"; if
        // editText is null, the ?. means no listener is attached.
        override fun afterTextChanged(s: Editable?) {
            onEvent(VerifyMobileContract.Action.MobileCodeChanged(s.toString()))
        }
    })
    tilMobileCode.editText?.requestFocus()

    tilMobileCode.setOnEditorActionClickView(buttonSubmit)
    buttonSubmit.setOnClickListener {
        onEvent(VerifyMobileContract.Action.ClickSubmit)
    }
}

internal fun ContentMobileConfirmBinding.setState(
    state: VerifyMobileContract.State
) {
    // Applies the whole State, so calling this again with a new copy replaces the earlier title,
    // subtitle and loading display.
    appbar.setTitle(state.title)
    appbar.setSubtitle(state.subtitle)
    appbar.progressBar.setLoading(state.isLoading)
    // form
    tilMobileCode.isEnabled = !state.isLoading
    tilMobileCode.update(state.form.mobileCode)
    // button
    buttonSubmit.isEnabled = !state.isLoading
}
