/*
 * Wires the mobile-update views to the contract. setup runs once: it locks the current-number
 * field, focuses the new-number field, and turns typing and button taps into Actions passed to
 * onEvent. setState then renders each State, disabling input while loading and showing the form
 * only when one exists.
 */
package de.tortanix.user.feature.account.mobile

import android.text.Editable
import android.text.TextWatcher
import de.tortanix.ui.text.setOnEditorActionClickView
import de.tortanix.ui.text.update
import de.tortanix.ui.text.updateText
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading
import de.tortanix.ui.view.setVisible
import de.tortanix.user.feature.account.mobile.UpdateMobileContract.Action
import de.tortanix.user.feature.account.mobile.UpdateMobileContract.Form
import de.tortanix.user.feature.account.mobile.UpdateMobileContract.State
import de.tortanix.user.feature.databinding.ContentMobileUpdateBinding

internal fun ContentMobileUpdateBinding.setup(onEvent: (Action) -> Unit) {
    // The current number is shown read-only, so its input can't be tapped, focused or edited.
    tilCurrentMobile.editText?.apply {
        isClickable = false
        isFocusable = false
        isFocusableInTouchMode = false
        isEnabled = false
    }
    tilMobile.editText?.requestFocus()
    // Every edit is reported after it is applied, carrying the field's whole new text rather than
    // the changed part.
    tilMobile.editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(value: Editable?) {
            onEvent(Action.MobileChanged(value.toString()))
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    })
    tilMobile.setOnEditorActionClickView(buttonSubmit)
    buttonSubmit.setOnClickListener {
        onEvent(Action.Submit)
    }
    buttonCode.setOnClickListener {
        onEvent(Action.ConfirmMobile)
    }
}

internal fun ContentMobileUpdateBinding.setState(state: State) {
    appbar.setTitle(state.title)
    appbar.setSubtitle(state.subtitle)
    appbar.progressBar.setLoading(state.isLoading)

    // While loading, the field and both buttons are disabled, so none of them can send an Action
    // until loading ends.
    val isEnabled = !state.isLoading
    tilMobile.isEnabled = isEnabled
    buttonSubmit.isEnabled = isEnabled
    buttonCode.isEnabled = isEnabled

    setState(state.form)
}

internal fun ContentMobileUpdateBinding.setState(form: Form?) {
    // A null form hides the form container and leaves the field contents as they were.
    this.form.setVisible(form != null)
    form ?: return
    tilCurrentMobile.update(form.currentMobile)
    tilMobile.update(form.mobile)
    buttonSubmit.updateText(form.submitButtonText)
    buttonCode.updateText(form.confirmButtonText)
}
