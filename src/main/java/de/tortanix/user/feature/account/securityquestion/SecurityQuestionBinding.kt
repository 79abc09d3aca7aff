/*
 * Connects an alert dialog that asks for a security answer to the security-question contract's
 * actions, and draws the contract's state into the dialog. The two `setup` functions register
 * listeners that report Cancel, Submit and answer changes through `onEvent`. `setState` writes the
 * title, subtitle, button text and field content into the dialog. `setup` wires listeners once,
 * while `setState` is meant to be called again with each new state.
 */
package de.tortanix.user.feature.account.securityquestion

import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.app.AlertDialog

import com.google.android.material.textfield.TextInputLayout

import de.tortanix.app.components.dialog.negativeButton
import de.tortanix.app.components.dialog.positiveButton
import de.tortanix.app.components.dialog.textInputLayout
import de.tortanix.app.components.dialog.setMessage
import de.tortanix.app.components.dialog.setTitle
import de.tortanix.app.components.dialog.withPositiveButton
import de.tortanix.app.components.dialog.withTextInputLayout
import de.tortanix.app.databinding.ContentAlertDialogBinding
import de.tortanix.ui.text.setPasswordField
import de.tortanix.ui.text.update
import de.tortanix.ui.text.showWithText
import de.tortanix.ui.view.show

fun AlertDialog.setup(
    onEvent: (SecurityQuestionContract.Action) -> Unit
) {
    // Dismissing the dialog by cancelling reports the same Cancel action as the negative button.
    setOnCancelListener { onEvent(SecurityQuestionContract.Action.Cancel) }
}

fun ContentAlertDialogBinding.setup(
    onEvent: (SecurityQuestionContract.Action) -> Unit
) {
    positiveButton.setOnClickListener { onEvent(SecurityQuestionContract.Action.Submit) }
    negativeButton.setOnClickListener { onEvent(SecurityQuestionContract.Action.Cancel) }
    with(textInputLayout) {
        show()
        setPasswordField(1)
        // Adds an end icon that lets the user show or hide the masked answer.
        endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        isEndIconVisible = true
        // Any editor action submits, whatever its action id. Returning true marks the event as
        // handled.
        editText?.setOnEditorActionListener { _, _, _ ->
            onEvent(SecurityQuestionContract.Action.Submit)
            return@setOnEditorActionListener true
        }
        editText?.addTextChangedListener(object : TextWatcher {
            // Each edit sends the field's whole current text, not just the change.
            override fun afterTextChanged(text: Editable?) =
                onEvent(SecurityQuestionContract.Action.SecurityAnswerChanged(text.toString()))

            override fun beforeTextChanged (text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged (text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }
}

fun ContentAlertDialogBinding.setState(state: SecurityQuestionContract.State) {
    setTitle(state.title)
    setMessage(state.subtitle)
    withPositiveButton {
        it.showWithText(state.form?.submitButtonText)
        // While loading, both the button and the input are disabled, so the answer cannot be
        // edited or submitted again until loading ends.
        it.isEnabled = !state.isLoading
    }
    withTextInputLayout {
        it.isEnabled = !state.isLoading
        it.update(state.form?.securityAnswer)
    }
}
