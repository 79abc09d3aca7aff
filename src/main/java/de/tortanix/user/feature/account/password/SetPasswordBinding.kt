/*
 * Connects the set-password layout to the screen contract. setup is called once to attach
 * listeners that turn every text edit and submit tap into an Action passed to onEvent. setState
 * redraws the views from a State each time one arrives. Rendering runs from the app bar and hint
 * down to the nullable form, which hides its group and leaves the fields untouched when absent.
 */
package de.tortanix.user.feature.account.password

import android.text.Editable
import android.text.TextWatcher
import de.tortanix.ui.text.setOnEditorActionClickView
import de.tortanix.ui.text.showWithText
import de.tortanix.ui.text.update
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading
import de.tortanix.ui.view.setVisible
import de.tortanix.user.feature.databinding.ContentPasswordSetBinding

internal fun ContentPasswordSetBinding.setup(onEvent: (SetPasswordContract.Action) -> Unit) {
    // Puts the cursor in the new password field so typing can start at once.
    tilNewPassword.editText?.requestFocus()

    tilNewPassword.editText?.addTextChangedListener(
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Sends the whole current text after each edit, not just the changed range.
                onEvent(SetPasswordContract.Action.PasswordChanged(s.toString()))
            }
        }
    )

    tilConfirmNewPassword.editText?.addTextChangedListener(
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                onEvent(SetPasswordContract.Action.ConfirmPasswordChanged(s.toString()))
            }
        }
    )

    // The keyboard action on the confirmation field triggers the submit button
    tilConfirmNewPassword.setOnEditorActionClickView(buttonSubmit)

    buttonSubmit.setOnClickListener {
        onEvent(SetPasswordContract.Action.Submit)
    }
}

internal fun ContentPasswordSetBinding.setState(state: SetPasswordContract.State) {
    appbar.setTitle(state.title)
    appbar.setSubtitle(state.subtitle)

    appbar.progressBar.setLoading(state.isLoading)

    tvPasswordHint.showWithText(state.message)

    // While loading, both inputs and the submit button are disabled, so no further edits or
    // submits reach onEvent until a state clears isLoading.
    tilNewPassword.isEnabled = !state.isLoading
    tilConfirmNewPassword.isEnabled = !state.isLoading
    buttonSubmit.isEnabled = !state.isLoading

    setState(state.form)
}

internal fun ContentPasswordSetBinding.setState(state: SetPasswordContract.Form?) {
    form.setVisible(state != null)

    if (state == null) {
        return
    }

    tilNewPassword.update(state.password)
    tilConfirmNewPassword.update(state.confirmPassword)

    buttonSubmit.showWithText(state.submitButtonText)
}
