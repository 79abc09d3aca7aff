/*
 * Connects the ContentUserUpdateBinding views to UpdatePersonContract actions and renders state
 * back into them. setup attaches the listeners once, and setState then redraws the header, loading
 * flags and form fields on each new state. Pickable fields emit click or clear actions instead of
 * editing text directly. The first and last name inputs are fully disabled and send no actions.
 */
package de.tortanix.user.feature.account.update

import de.tortanix.ui.text.setClearIcon
import de.tortanix.ui.text.update
import de.tortanix.ui.text.updateText
import de.tortanix.ui.toolbar.setSubtitle
import de.tortanix.ui.toolbar.setTitle
import androidx.core.view.isVisible
import de.tortanix.user.feature.account.update.UpdatePersonContract.Action
import de.tortanix.user.feature.account.update.UpdatePersonContract.Form
import de.tortanix.user.feature.account.update.UpdatePersonContract.State
import de.tortanix.user.feature.databinding.ContentUserUpdateBinding

internal fun ContentUserUpdateBinding.setup(onEvent: (Action) -> Unit) {
    // Tapping the text field only reports the click, leaving the picker and the new value to
    // whoever handles the action.
    tilSalutation.editText?.setOnClickListener {
        onEvent(Action.ClickSalutation)
    }

    // The clear icon reports a null salutation, which removes the selection.
    tilSalutation.setClearIcon {
        onEvent(Action.SalutationChanged(null))
    }

    tilTitle.editText?.setOnClickListener {
        onEvent(Action.ClickTitle)
    }

    tilTitle.setClearIcon {
        onEvent(Action.TitleChanged(null))
    }

    // All input flags are switched off, so these names can be shown but never edited and emit no
    // change actions.
    tilFirstName.editText?.apply {
        isClickable = false
        isFocusable = false
        isFocusableInTouchMode = false
        isEnabled = false
    }

    tilLastName.editText?.apply {
        isClickable = false
        isFocusable = false
        isFocusableInTouchMode = false
        isEnabled = false
    }

    tilDateOfBirth.editText?.setOnClickListener {
        onEvent(Action.ClickDateOfBirth)
    }

    tilDateOfBirth.setClearIcon {
        onEvent(Action.DateOfBirthChanged(null))
    }

    buttonSubmit.setOnClickListener { onEvent(Action.Submit) }
}

internal fun ContentUserUpdateBinding.setState(state: State) {
    appbar.setTitle(state.title)
    appbar.setSubtitle(state.subtitle)
    appbar.progressBar.isVisible = state.isLoading

    // Only the interactive inputs are toggled by loading; the name fields stay disabled
    // regardless.
    tilSalutation.isEnabled = state.isLoading.not()
    tilTitle.isEnabled = state.isLoading.not()
    tilDateOfBirth.isEnabled = state.isLoading.not()
    buttonSubmit.isEnabled = state.isLoading.not()
    setState(form = state.form)
}

internal fun ContentUserUpdateBinding.setState(form: Form?) {
    // Visibility is set before the early return, so a null form hides the container without
    // clearing its old contents.
    this.form.isVisible = form != null
    form ?: return
    tilSalutation.update(form.salutation)
    tilTitle.update(form.title)
    tilFirstName.update(form.firstName)
    tilLastName.update(form.lastName)
    tilDateOfBirth.update(form.dateOfBirth)
    buttonSubmit.updateText(form.submitButtonText)
}
