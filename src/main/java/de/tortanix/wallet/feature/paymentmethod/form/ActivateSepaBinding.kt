/*
 * Connects the SEPA activation-code dialog to its handler in both directions. The two setup
 * extensions turn cancel, button clicks, text edits and editor actions into
 * ActivateSepaContract.Action callbacks. The two setState extensions push a State into the
 * dialog's content binding and into the AlertDialog itself. While isLoading is true, the buttons
 * and code field are hidden and disabled and the dialog cannot be cancelled, so the user waits
 * until a state with isLoading false arrives. Each setup call adds another TextWatcher, so calling
 * it twice on one binding would send every CodeChanged twice.
 */
package de.tortanix.wallet.feature.paymentmethod.form

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import de.tortanix.app.components.dialog.negativeButton
import de.tortanix.app.components.dialog.positiveButton
import de.tortanix.app.components.dialog.setLoading
import de.tortanix.app.components.dialog.setMessage
import de.tortanix.app.components.dialog.setTitle
import de.tortanix.app.components.dialog.textInputLayout
import de.tortanix.app.components.dialog.withNegativeButton
import de.tortanix.app.components.dialog.withPositiveButton
import de.tortanix.app.components.dialog.withTextInputLayout
import de.tortanix.app.databinding.ContentAlertDialogBinding
import de.tortanix.ui.text.showWithText
import de.tortanix.ui.text.update
import de.tortanix.ui.view.setVisible
import de.tortanix.ui.view.show

fun AlertDialog.setup(onEvent: (ActivateSepaContract.Action) -> Unit) {
    // A back press, or an outside touch while cancellable, reports the same Cancel as the negative
    // button.
    setOnCancelListener { onEvent(ActivateSepaContract.Action.Cancel) }
}

fun ContentAlertDialogBinding.setup(onEvent: (ActivateSepaContract.Action) -> Unit) {
    positiveButton.setOnClickListener { onEvent(ActivateSepaContract.Action.Submit) }
    negativeButton.setOnClickListener { onEvent(ActivateSepaContract.Action.Cancel) }
    textInputLayout.apply {
        show()
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Sends the whole current text rather than the changed range, so the handler can
            // replace the form's code value outright.
            override fun afterTextChanged(s: Editable?) =
                onEvent(ActivateSepaContract.Action.CodeChanged(s.toString()))
        })
        // Any editor action (e.g. IME "done") submits the code
        editText?.setOnEditorActionListener { _, _, _ ->
            onEvent(ActivateSepaContract.Action.Submit)
            // Returning true consumes the action, so the keyboard's default handling, such as
            // moving focus, does not run after Submit.
            true
        }
    }
}

fun ContentAlertDialogBinding.setState(state: ActivateSepaContract.State) {
    setTitle(state.title)
    setMessage(state.message)
    setLoading(state.isLoading)

    withPositiveButton {
        it.showWithText(state.positiveButton)
        // Hiding and disabling the button while loading keeps a second Submit or Cancel from being
        // sent during a pending request.
        it.setVisible(!state.isLoading)
        it.isEnabled = !state.isLoading
    }
    withNegativeButton {
        it.showWithText(state.negativeButton)
        it.setVisible(!state.isLoading)
        it.isEnabled = !state.isLoading
    }
    withTextInputLayout {
        it.update(state.form.code)
        it.setVisible(!state.isLoading)
        it.isEnabled = !state.isLoading
    }
}

fun AlertDialog.setState(state: ActivateSepaContract.State) {
    // Together with the hidden negative button, this closes every way to cancel while loading.
    setCanceledOnTouchOutside(!state.isLoading)
    setCancelable(!state.isLoading)
}
