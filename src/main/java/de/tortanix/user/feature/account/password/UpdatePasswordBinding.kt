/*
 * Connects the password-update views to the screen's contract. setup adds listeners that turn text
 * edits and submit clicks into Action values passed to onEvent. The two setState overloads render
 * a State onto the views. Each call to setup adds another watcher to every field, so calling it
 * again would report each edit more than once. setState can run on every new state: the State
 * overload sets the loading flags and then hands the form to the Form overload.
 */
package de.tortanix.user.feature.account.password

import android.text.Editable
import android.text.TextWatcher
import de.tortanix.ui.text.setOnEditorActionClickView
import de.tortanix.ui.text.showWithText
import de.tortanix.ui.text.update
import de.tortanix.ui.text.updateText
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading
import de.tortanix.ui.view.setVisible
import de.tortanix.user.feature.account.password.UpdatePasswordContract.Action
import de.tortanix.user.feature.account.password.UpdatePasswordContract.Form
import de.tortanix.user.feature.account.password.UpdatePasswordContract.State
import de.tortanix.user.feature.databinding.ContentPasswordUpdateBinding

internal fun ContentPasswordUpdateBinding.setup(onEvent: (Action) -> Unit) {
    tilCurrentPassword.editText?.requestFocus()
    // afterTextChanged sends the field's whole current text after each edit rather than the
    // changed part. The other two callbacks are left empty, and the other two fields follow the
    // same pattern.
    tilCurrentPassword.editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onEvent(Action.CurrentPasswordChanged(s.toString()))
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    })
    tilNewPassword.editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onEvent(Action.NewPasswordChanged(s.toString()))
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    })
    tilConfirmNewPassword.editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onEvent(Action.ConfirmPasswordChanged(s.toString()))
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    })
    tilConfirmNewPassword.setOnEditorActionClickView(buttonSubmit)
    buttonSubmit.setOnClickListener { onEvent(Action.Submit) }
}

internal fun ContentPasswordUpdateBinding.setState(state: State): Unit = state.run {
    appbar.run {
        setTitle(title)
        setSubtitle(subtitle)
        progressBar.setLoading(isLoading)
    }
    tvPasswordHint.updateText(message)
    // A single flag derived from isLoading controls every input and the submit button. For
    // example, isLoading = true gives enabled = false for all four.
    val enabled = !isLoading
    tilCurrentPassword.isEnabled = enabled
    tilNewPassword.isEnabled = enabled
    tilConfirmNewPassword.isEnabled = enabled
    buttonSubmit.isEnabled = enabled
    // This resolves to the Form? overload and runs after the enabled flags are set.
    setState(form)
}

fun ContentPasswordUpdateBinding.setState(form: Form?) {
    // Here this.form is the binding's form view, because the parameter named form shadows it.
    this.form.setVisible(form != null)
    // With a null form only the container is hidden, and the fields keep whatever they last
    // showed.
    if (form == null) return
    tilCurrentPassword.update(form.currentPassword)
    tilNewPassword.update(form.newPassword)
    tilConfirmNewPassword.update(form.confirmPassword)
    buttonSubmit.showWithText(form.submitButtonText)
}
