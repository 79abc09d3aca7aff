/*
 * Binds the email update layout to the screen contract. setup is called once to turn user input
 * into Action callbacks: each text change sends the field's full current text, and the submit
 * button sends Submit. setState then draws a State in three steps. It sets the app bar, enables or
 * disables input depending on loading, and passes form rendering to the Form overload.
 */
package de.tortanix.user.feature.account.email

import androidx.core.widget.addTextChangedListener
import de.tortanix.ui.text.setOnEditorActionClickView
import de.tortanix.ui.text.update
import de.tortanix.ui.text.updateText
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import de.tortanix.ui.view.setLoading
import de.tortanix.ui.view.setVisible
import de.tortanix.user.feature.account.email.UpdateEmailContract.Action
import de.tortanix.user.feature.account.email.UpdateEmailContract.Form
import de.tortanix.user.feature.account.email.UpdateEmailContract.State
import de.tortanix.user.feature.databinding.ContentEmailUpdateBinding

fun ContentEmailUpdateBinding.setup(onEvent: (Action) -> Unit) {
    // The current email is shown read-only
    tilCurrentEmail.editText?.apply {
        // Click, focus, touch focus and enabled are all turned off, so the field can neither be
        // edited nor take focus.
        isClickable = false
        isFocusable = false
        isFocusableInTouchMode = false
        isEnabled = false
    }
    tilNewEmail.requestFocus()
    tilNewEmail.editText?.addTextChangedListener(
            afterTextChanged = { onEvent(Action.EmailChanged(it.toString())) }
    )
    // The keyboard action on the confirm field is routed to the submit button.
    tilConfirmNewEmail.setOnEditorActionClickView(buttonSubmit)
    tilConfirmNewEmail.editText?.addTextChangedListener(
            afterTextChanged = { onEvent(Action.ConfirmEmailChanged(it.toString())) }
    )
    buttonSubmit.setOnClickListener { onEvent(Action.Submit) }
}

fun ContentEmailUpdateBinding.setState(state: State) {
    with(appbar) {
        setTitle(state.title)
        setSubtitle(state.subtitle)
        progressBar.setLoading(state.isLoading)
    }
    val isIdle = !state.isLoading
    // While loading, both editable fields and the button are disabled. The current email field is
    // left out because setup already disabled it.
    listOf(tilNewEmail, tilConfirmNewEmail, buttonSubmit).forEach { it.isEnabled = isIdle }
    setState(state.form)
}

fun ContentEmailUpdateBinding.setState(form: Form?) {
    // A null form hides the form container, and the early return leaves the field contents as they
    // were.
    this.form.setVisible(form != null)

    if (form == null) return
    tilCurrentEmail.update(form.currentEmail)
    tilNewEmail.update(form.email)
    tilConfirmNewEmail.update(form.confirmEmail)
    buttonSubmit.updateText(form.submitButtonText)
}
