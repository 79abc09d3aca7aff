/*
 * Connects the card holder dialog's views to CardHolderContract. The setup functions attach
 * listeners once, turning cancel, button taps, the keyboard action and text edits into actions.
 * setState redraws the title, message, button and input from each new State.
 */
package de.tortanix.bela.bcc.feature.cardholder

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import de.tortanix.app.components.dialog.negativeButton
import de.tortanix.app.components.dialog.positiveButton
import de.tortanix.app.components.dialog.setMessage
import de.tortanix.app.components.dialog.setTitle
import de.tortanix.app.components.dialog.textInputLayout
import de.tortanix.app.components.dialog.withPositiveButton
import de.tortanix.app.components.dialog.withTextInputLayout
import de.tortanix.app.databinding.ContentAlertDialogBinding
import de.tortanix.ui.text.showWithText
import de.tortanix.ui.text.update
import de.tortanix.ui.view.show

internal fun AlertDialog.setup(onEvent: (CardHolderContract.Action) -> Unit) {
    // This fires when the dialog is cancelled, for example by the back key, so that path sends the
    // same Cancel as the negative button.
    setOnCancelListener {
        onEvent.invoke(CardHolderContract.Action.Cancel)
    }
}

internal fun ContentAlertDialogBinding.setup(onEvent: (CardHolderContract.Action) -> Unit) {
    positiveButton.setOnClickListener {
        onEvent.invoke(CardHolderContract.Action.Submit)
    }
    negativeButton.setOnClickListener {
        onEvent.invoke(CardHolderContract.Action.Cancel)
    }

    textInputLayout.show()
    textInputLayout.editText?.setOnEditorActionListener { _, _, _ ->
        onEvent.invoke(CardHolderContract.Action.Submit)
        // Returning true consumes the keyboard action, so its default handling does not also run.
        true
    }
    textInputLayout.editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // The whole current text is sent, not the changed range, so the view model can replace the
        // field value on every edit.
        override fun afterTextChanged(s: Editable?) {
            onEvent.invoke(CardHolderContract.Action.CardHolderChanged(s.toString()))
        }
    })
}

internal fun ContentAlertDialogBinding.setState(state: CardHolderContract.State) {
    setTitle(state.title)
    setMessage(state.subtitle)

    withPositiveButton {
        it.showWithText(state.form?.submitButtonText)
        // While loading, both the button and the input are disabled, so no second submit or edit
        // can start.
        it.isEnabled = !state.isLoading
    }

    withTextInputLayout {
        it.isEnabled = !state.isLoading
        it.update(state.form?.cardHolder)
    }
}
