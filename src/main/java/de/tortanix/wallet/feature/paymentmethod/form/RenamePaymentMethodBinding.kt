/*
 * Binds the rename-payment-method dialog to its contract. The setup extensions turn dialog cancel,
 * button clicks, text edits and the keyboard action into Action events. The setState extensions
 * push each new State into the content views and the dialog window. While a request is loading,
 * the input and buttons are hidden and disabled, and the dialog cannot be cancelled.
 */
package de.tortanix.wallet.feature.paymentmethod.form

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import de.tortanix.app.components.dialog.negativeButton
import de.tortanix.app.components.dialog.positiveButton
import de.tortanix.app.components.dialog.textInputLayout
import de.tortanix.app.components.dialog.setLoading
import de.tortanix.app.components.dialog.setMessage
import de.tortanix.app.components.dialog.setTitle
import de.tortanix.app.components.dialog.withNegativeButton
import de.tortanix.app.components.dialog.withPositiveButton
import de.tortanix.app.components.dialog.withTextInputLayout
import de.tortanix.app.databinding.ContentAlertDialogBinding
import de.tortanix.ui.text.showWithText
import de.tortanix.ui.text.update
import de.tortanix.ui.view.setVisible
import de.tortanix.ui.view.show
import de.tortanix.wallet.feature.paymentmethod.form.RenamePaymentMethodContract.Action
import de.tortanix.wallet.feature.paymentmethod.form.RenamePaymentMethodContract.State

/**
 * A back press or outside touch cancels the dialog and reports Action.Cancel; AlertDialog.setState
 * turns this off while loading.
 */
fun AlertDialog.setup(onEvent: (Action) -> Unit) {
    setOnCancelListener { onEvent(Action.Cancel) }
}

fun ContentAlertDialogBinding.setup(onEvent: (Action) -> Unit) {
    this.positiveButton.setOnClickListener { onEvent(Action.Submit) }
    this.negativeButton.setOnClickListener { onEvent(Action.Cancel) }
    this.textInputLayout.apply {
        show()
        // Every text change, whether typed or set in code, sends the whole current text as
        // NameChanged, so the state gets the full name each time rather than a delta.
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                onEvent(Action.NameChanged(s.toString()))
            }
        })
        // Any editor action submits, whichever IME key raised it; returning true marks the event
        // as handled.
        editText?.setOnEditorActionListener { _, _, _ ->
            onEvent(Action.Submit)
            true
        }
    }
}

fun ContentAlertDialogBinding.setState(state: State) {
    this.setTitle(state.title)
    this.setMessage(state.message)
    this.setLoading(state.isLoading)
    this.withPositiveButton {
        it.showWithText(state.positiveButton)
        // The button is hidden and disabled together while loading, so a tap cannot send a second
        // Submit or Cancel mid-request.
        it.setVisible(!state.isLoading)
        it.isEnabled = !state.isLoading
    }
    this.withNegativeButton {
        it.showWithText(state.negativeButton)
        it.setVisible(!state.isLoading)
        it.isEnabled = !state.isLoading
    }
    this.withTextInputLayout {
        it.update(state.form.name)
        it.setVisible(!state.isLoading)
        it.isEnabled = !state.isLoading
    }
}

/**
 * Follows isLoading so the dialog cannot be dismissed during a request; once loading ends it
 * becomes cancellable again.
 */
fun AlertDialog.setState(state: State) {
    this.setCanceledOnTouchOutside(!state.isLoading)
    this.setCancelable(!state.isLoading)
}
