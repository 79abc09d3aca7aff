/*
 * Binds the mobile-number form to the screen. setup hides the current-number field, focuses the
 * input and sends user input out as Actions through onEvent. setState draws a State onto the same
 * views. setup adds a new TextWatcher each time it runs, so calling it twice sends every edit
 * twice. setState can be called again for each new State.
 */
package de.tortanix.bela.bcc.feature.mobile

import android.text.Editable
import android.text.TextWatcher
import de.tortanix.bela.bcc.feature.mobile.AddMobileContract.Action
import de.tortanix.bela.bcc.feature.mobile.AddMobileContract.Action.ClickSubmit
import de.tortanix.bela.bcc.feature.mobile.AddMobileContract.Action.MobileNumberChanged
import de.tortanix.bela.bcc.feature.mobile.AddMobileContract.Action.Skip
import de.tortanix.bela.bcc.feature.mobile.AddMobileContract.State
import de.tortanix.ui.text.update
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.hide
import de.tortanix.ui.view.setLoading
import de.tortanix.user.feature.databinding.ContentMobileUpdateBinding

fun ContentMobileUpdateBinding.setup(
    onEvent: (action: Action) -> Unit,
) {
    tilCurrentMobile.hide()
    tilMobile.editText?.requestFocus()
    // afterTextChanged runs after every edit, so each keystroke or paste sends the whole current
    // text as a MobileNumberChanged.
    tilMobile.editText?.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {
            onEvent(MobileNumberChanged(s.toString()))
        }
    })

    // buttonCode sends Skip, not a code request.
    buttonCode.setOnClickListener { onEvent(Skip) }
    buttonSubmit.setOnClickListener { onEvent(ClickSubmit) }
}

fun ContentMobileUpdateBinding.setState(
    state: State,
) {
    appbar.run {
        setTitle(state.title)
        setSubtitle(state.subtitle)
        progressBar.setLoading(state.isLoading)
    }

    // The input and the submit button are turned off together while loading, so no new edits or
    // ClickSubmit reach onEvent until isLoading clears.
    tilMobile.isEnabled = !state.isLoading
    // With no form in the state, this passes null.
    tilMobile.update(state.form?.mobileNumber)
    buttonSubmit.isEnabled = !state.isLoading
}
