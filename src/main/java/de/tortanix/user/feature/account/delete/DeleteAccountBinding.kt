/*
 * Extension functions that bind the delete-account dialog. setup wires the two buttons to the
 * Confirm and Cancel actions, and setState draws a State onto the content views and the dialog
 * window. While isLoading is true, both buttons are hidden and disabled and the dialog cannot be
 * dismissed.
 */
package de.tortanix.user.feature.account.delete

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

/**
 * Starts the dialog as non-dismissable. A later AlertDialog.setState call replaces both flags with
 * the inverse of isLoading, so a default State makes the dialog dismissable again.
 */
fun AlertDialog.setup(onEvent: (DeleteAccountContract.Action) -> Unit) {
    setCanceledOnTouchOutside(false)
    setCancelable(false)
}

fun ContentAlertDialogBinding.setup(onEvent: (DeleteAccountContract.Action) -> Unit) {
    positiveButton.setOnClickListener { onEvent(DeleteAccountContract.Action.Confirm) }
    negativeButton.setOnClickListener { onEvent(DeleteAccountContract.Action.Cancel) }
}

/**
 * Buttons are both hidden and disabled while loading, so no tap can send another Confirm or Cancel
 * during the pending request.
 */
fun ContentAlertDialogBinding.setState(state: DeleteAccountContract.State) {
    setTitle(title = state.title)
    setMessage(message = state.message)
    withPositiveButton {
        it.showWithText(text = state.positiveButton)
        it.setVisible(visible = !state.isLoading)
        it.isEnabled = !state.isLoading
    }
    withNegativeButton {
        it.showWithText(text = state.negativeButton)
        it.setVisible(visible = !state.isLoading)
        it.isEnabled = !state.isLoading
    }
    setLoading(isLoading = state.isLoading)
}

fun AlertDialog.setState(state: DeleteAccountContract.State) {
    // Example: isLoading true gives false for both flags, so neither a back press nor an outside
    // touch closes the dialog.
    setCanceledOnTouchOutside(!state.isLoading)
    setCancelable(!state.isLoading)
}
