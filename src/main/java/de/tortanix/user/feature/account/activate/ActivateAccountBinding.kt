/*
 * Extensions that set up the account-activation alert dialog and copy each State's title and
 * loading flag into the dialog's content binding.
 */
package de.tortanix.user.feature.account.activate

import androidx.appcompat.app.AlertDialog
import de.tortanix.app.components.dialog.setLoading
import de.tortanix.app.components.dialog.setTitle
import de.tortanix.app.databinding.ContentAlertDialogBinding
import de.tortanix.user.feature.account.activate.ActivateAccountContract.Action
import de.tortanix.user.feature.account.activate.ActivateAccountContract.State

internal fun AlertDialog.setup(onEvent: (Action) -> Unit) {
    // Both the back key and touches outside the dialog are blocked from cancelling it, so it stays
    // open until the code dismisses it.
    setCancelable(false)
    setCanceledOnTouchOutside(false)
}

internal fun ContentAlertDialogBinding.setState(state: State) {
    setTitle(state.title)
    setLoading(state.isLoading)
}

internal fun ContentAlertDialogBinding.setup(onEvent: (Action) -> Unit) = Unit
