/*
 * Connects the delete-payment-method confirmation dialog to its contract: setup routes button
 * clicks and dialog cancel to Actions, and setState renders title, message and loading, locking
 * the dialog while a delete is in progress.
 */
package de.tortanix.wallet.feature.paymentmethod.form

import androidx.appcompat.app.AlertDialog

import de.tortanix.app.components.dialog.negativeButton
import de.tortanix.app.components.dialog.positiveButton
import de.tortanix.app.components.dialog.setLoading
import de.tortanix.app.components.dialog.setMessage
import de.tortanix.app.components.dialog.setTitle
import de.tortanix.app.components.dialog.withNegativeButton
import de.tortanix.app.components.dialog.withPositiveButton
import de.tortanix.app.databinding.ContentAlertDialogBinding
import de.tortanix.ui.text.showWithText
import de.tortanix.ui.view.setVisible

fun AlertDialog.setup(onEvent: (DeletePaymentMethodContract.Action) -> Unit) {
    // Cancelling the dialog (back press or outside touch) sends the same Cancel action as the
    // negative button.
    setOnCancelListener { onEvent(DeletePaymentMethodContract.Action.Cancel) }
}

fun ContentAlertDialogBinding.setup(onEvent: (DeletePaymentMethodContract.Action) -> Unit) {
    positiveButton.setOnClickListener { onEvent(DeletePaymentMethodContract.Action.Delete) }
    negativeButton.setOnClickListener { onEvent(DeletePaymentMethodContract.Action.Cancel) }
}

/**
 * Each call redraws the whole dialog content from the given state.
 */
fun ContentAlertDialogBinding.setState(state: DeletePaymentMethodContract.State) {
    setTitle(state.title)
    setMessage(state.message)
    setLoading(state.isLoading)
    // While loading, both buttons are hidden and disabled, so no second Delete or Cancel can be
    // sent until loading ends.
    withPositiveButton {
        it.showWithText(state.positiveButton)
        it.setVisible(!state.isLoading)
        it.isEnabled = !state.isLoading
    }
    withNegativeButton {
        it.showWithText(state.negativeButton)
        it.setVisible(!state.isLoading)
        it.isEnabled = !state.isLoading
    }
}

/**
 * While loading, back press and outside touches no longer cancel the dialog, so the Cancel
 * listener from setup cannot fire during a delete.
 */
fun AlertDialog.setState(state: DeletePaymentMethodContract.State) {
    setCanceledOnTouchOutside(!state.isLoading)
    setCancelable(!state.isLoading)
}
