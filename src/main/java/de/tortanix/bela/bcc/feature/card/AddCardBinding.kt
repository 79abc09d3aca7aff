/*
 * Wires the add-card alert dialog to AddCardContract. Button clicks and dialog cancellation become
 * actions passed to onEvent, and a State sets the title, message and button labels. Both setup
 * functions are needed, because cancelling by back press or outside touch bypasses the negative
 * button.
 */
package de.tortanix.bela.bcc.feature.card

import androidx.appcompat.app.AlertDialog

import de.tortanix.app.components.dialog.negativeButton
import de.tortanix.app.components.dialog.positiveButton
import de.tortanix.app.components.dialog.setMessage
import de.tortanix.app.components.dialog.setTitle
import de.tortanix.app.components.dialog.withNegativeButton
import de.tortanix.app.components.dialog.withPositiveButton
import de.tortanix.app.databinding.ContentAlertDialogBinding
import de.tortanix.ui.text.showWithText

fun ContentAlertDialogBinding.setup(onEvent: (AddCardContract.Action) -> Unit) {

    positiveButton.setOnClickListener {
        onEvent(AddCardContract.Action.ClickAdd)
    }

    negativeButton.setOnClickListener {
        onEvent(AddCardContract.Action.ClickCancel)
    }
}

fun ContentAlertDialogBinding.setState(state: AddCardContract.State) {
    setTitle(state.title)
    setMessage(state.message)

    withPositiveButton {
        it.showWithText(state.positiveButton)
    }
    withNegativeButton {
        it.showWithText(state.negativeButton)
    }
}

fun AlertDialog.setup(onEvent: (AddCardContract.Action) -> Unit) {

    setCancelable(true)
    setCanceledOnTouchOutside(true)

    // Sends the same ClickCancel as the negative button, so the handler treats every way of
    // closing alike.
    setOnCancelListener {
        onEvent(AddCardContract.Action.ClickCancel)
    }
}
