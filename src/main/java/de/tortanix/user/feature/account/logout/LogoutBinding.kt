/*
 * Renders the logout confirmation dialog and turns user input into contract actions. The setup
 * extensions send Cancel or Logout to onEvent from cancel gestures and button clicks. The setState
 * extensions draw a State onto the dialog content and the dialog window. While isLoading is true,
 * both buttons are hidden and disabled and the dialog cannot be dismissed, so the user cannot send
 * another action during the request.
 */
package de.tortanix.user.feature.account.logout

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

fun AlertDialog.setup(onEvent: (LogoutContract.Action) -> Unit) {
    // Dismissing by back press or outside tap sends Cancel, the same action as the negative
    // button.
    setOnCancelListener {
        onEvent(LogoutContract.Action.Cancel)
    }
}

fun ContentAlertDialogBinding.setup(onEvent: (LogoutContract.Action) -> Unit) {
    positiveButton.setOnClickListener {
        onEvent(LogoutContract.Action.Logout)
    }
    negativeButton.setOnClickListener {
        onEvent(LogoutContract.Action.Cancel)
    }
}

fun ContentAlertDialogBinding.setState(state: LogoutContract.State) {
    setTitle(state.title)
    setMessage(state.message)
    setLoading(state.isLoading)
    withPositiveButton {
        it.showWithText(state.positiveButton)
        it.setVisible(!state.isLoading)
        it.isEnabled = state.isLoading.not()
    }
    withNegativeButton {
        it.showWithText(state.negativeButton)
        it.setVisible(!state.isLoading)
        it.isEnabled = state.isLoading.not()
    }
}

fun AlertDialog.setState(state: LogoutContract.State) {
    // Both flags follow isLoading: true makes the dialog non-cancelable until a later State with
    // isLoading false turns them back on.
    setCanceledOnTouchOutside(!state.isLoading)
    setCancelable(!state.isLoading)
}
