/*
 * Binds the password-reset screen's views to its contract. The screen calls setup once to forward
 * email edits and submit clicks as Actions. It calls setState for each new State to redraw the
 * toolbar, loading indicator and form. Only the email field and the submit button are wired here.
 */
package de.tortanix.user.feature.account.password

import android.text.Editable
import android.text.TextWatcher
import de.tortanix.ui.text.setOnEditorActionClickView
import de.tortanix.ui.text.update
import de.tortanix.ui.text.updateText
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading
import de.tortanix.user.feature.account.password.ResetPasswordContract.Action
import de.tortanix.user.feature.account.password.ResetPasswordContract.Action.EmailChanged
import de.tortanix.user.feature.account.password.ResetPasswordContract.Action.Submit
import de.tortanix.user.feature.account.password.ResetPasswordContract.State
import de.tortanix.user.feature.databinding.ContentPasswordResetBinding

@Suppress("TOO_LONG_FUNCTION")
internal fun ContentPasswordResetBinding.setup(onEvent: (Action) -> Unit) {
    // Focuses the email input on setup; if the layout has no inner EditText, the safe call skips
    // this silently.
    tilEmail.editText?.requestFocus()

    tilEmail.editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // Sends the whole current text on every change, not a diff; a null Editable becomes the
        // string "null" through toString.
        override fun afterTextChanged(s: Editable?) = onEvent(EmailChanged(s.toString()))
    })
    tilEmail.setOnEditorActionClickView(buttonSubmit)

    buttonSubmit.setOnClickListener { onEvent(Submit) }
}

/**
 * Redraws the screen from state on every call, so each view is set from the current State and
 * nothing depends on earlier calls.
 */
internal fun ContentPasswordResetBinding.setState(state: State) {
    appbar.setTitle(state.title)
    appbar.setSubtitle(state.subtitle)
    appbar.progressBar.setLoading(state.isLoading)

    // Locks the email field and the submit button while a request runs, so a second Submit cannot
    // be sent during loading.
    val inputEnabled = !state.isLoading
    tilEmail.isEnabled = inputEnabled
    // A null form passes null email and button text to the update helpers instead of skipping
    // them.
    tilEmail.update(state.form?.email)
    buttonSubmit.isEnabled = inputEnabled
    buttonSubmit.updateText(state.form?.submitButtonText)
}
