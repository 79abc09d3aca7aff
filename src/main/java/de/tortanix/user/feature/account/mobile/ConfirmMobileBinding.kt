/*
 * Connects the mobile-code confirmation layout to its contract. setup registers the code field and
 * submit button so that they send Actions through the onEvent callback. setState renders a State:
 * it sets the toolbar and progress indicator, applies the loading lock, and then hands the Form to
 * the overload, which hides the form area when the Form is null.
 */
package de.tortanix.user.feature.account.mobile

import android.text.Editable
import android.text.TextWatcher
import de.tortanix.ui.text.setOnEditorActionClickView
import de.tortanix.ui.text.update
import de.tortanix.ui.text.updateText
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading
import de.tortanix.ui.view.setVisible
import de.tortanix.user.feature.databinding.ContentMobileConfirmBinding

fun ContentMobileConfirmBinding.setup(onEvent: (ConfirmMobileContract.Action) -> Unit) {
    // Focuses the code field once at setup, so the user can type at once.
    tilMobileCode.editText?.requestFocus()

    tilMobileCode.editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            // Sends the whole current text after each change, not the changed range.
            onEvent(ConfirmMobileContract.Action.CodeChanged(s.toString()))
        }
    })
    tilMobileCode.setOnEditorActionClickView(buttonSubmit)
    buttonSubmit.setOnClickListener {
        onEvent(ConfirmMobileContract.Action.Submit)
    }
}

fun ContentMobileConfirmBinding.setState(state: ConfirmMobileContract.State) {
    appbar!!.run {
        setTitle(state.title)
        setSubtitle(state.subtitle)
        progressBar.setLoading(state.isLoading)
    }

    // Disables input and submit while loading, so no further code or Submit is sent during a
    // request.
    tilMobileCode.isEnabled = !state.isLoading
    buttonSubmit.isEnabled = !state.isLoading

    setState(state.form)
}

fun ContentMobileConfirmBinding.setState(form: ConfirmMobileContract.Form?) {
    // Visibility is set before the null check, so a null form hides the form container instead of
    // leaving stale content.
    this.form.setVisible(form != null)

    if (form == null) {
        return
    }

    tilMobileCode.update(form.code)

    buttonSubmit.updateText(form.submitButtonText)
}
