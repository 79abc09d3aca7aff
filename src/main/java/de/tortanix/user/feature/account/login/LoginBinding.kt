package de.tortanix.user.feature.account.login

import android.text.Editable
import android.text.TextWatcher
import de.tortanix.ui.text.setOnEditorActionClickView
import de.tortanix.ui.text.update
import de.tortanix.ui.text.updateText
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading
import de.tortanix.user.feature.account.login.LoginContract.Action
import de.tortanix.user.feature.account.login.LoginContract.State
import de.tortanix.user.feature.databinding.ContentLoginBinding

/**
 * Wires listeners once. Each field reports its full text after every edit; a submit also calls
 * onSubmit, next to the Submit action.
 */
internal fun ContentLoginBinding.setup(onEvent: (Action) -> Unit, onSubmit: () -> Unit) {
    tilEmail.editText?.requestFocus()
    tilEmail.editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) = onEvent(Action.EmailChanged(s.toString()))
    })
    tilPassword.editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) = onEvent(Action.PasswordChanged(s.toString()))
    })
    // The keyboard action of the password field ends in the same path as a tap on submit.
    tilPassword.setOnEditorActionClickView(buttonSubmit)
    buttonSubmit.setOnClickListener {
        onSubmit()
        onEvent(Action.Submit)
    }
    buttonSignUp.setOnClickListener { onEvent(Action.ClickSignUp) }
    buttonResetPassword.setOnClickListener { onEvent(Action.ClickResetPassword) }
}

internal fun ContentLoginBinding.setState(state: State) {
    appbar.setTitle(state.title)
    appbar.setSubtitle(state.subtitle)
    appbar.progressBar.setLoading(state.isLoading)

    // While loading, the fields and buttons are disabled, so nothing can be sent twice.
    val enabled = !state.isLoading
    tilEmail.isEnabled = enabled
    tilPassword.isEnabled = enabled
    buttonSubmit.isEnabled = enabled
    buttonSignUp.isEnabled = enabled
    buttonResetPassword.isEnabled = enabled
    // A null form passes null values to update and updateText.
    tilEmail.update(state.form?.email)
    tilPassword.update(state.form?.password)
    buttonSubmit.updateText(state.form?.submitText)
}
