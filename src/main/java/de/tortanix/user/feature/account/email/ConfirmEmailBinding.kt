/*
 * Applies the email-confirmation contract to an alert dialog: it blocks dismissal and draws the
 * State's title and loading flag into the dialog's content binding.
 */
package de.tortanix.user.feature.account.email

import androidx.appcompat.app.AlertDialog
import de.tortanix.app.components.dialog.setLoading
import de.tortanix.app.components.dialog.setTitle
import de.tortanix.app.databinding.ContentAlertDialogBinding

internal fun AlertDialog.setup(onEvent: (ConfirmEmailContract.Action) -> Unit) {
    // The user can close it neither by back press nor by an outside tap.
    setCancelable(false)
    setCanceledOnTouchOutside(false)
}

internal fun ContentAlertDialogBinding.setState(state: ConfirmEmailContract.State) {
    setTitle(state.title)
    setLoading(isLoading = state.isLoading)
}
