/*
 * Builds and evolves the screen state from Settings and turns a filled form into a request. update
 * is applied whenever settings or loading change; it recomputes the hint each time but creates the
 * form only once.
 */
package de.tortanix.user.feature.account.password

import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.user.domain.model.Settings
import de.tortanix.user.domain.model.contract.PasswordContracts
import de.tortanix.user.feature.R
import de.tortanix.user.feature.validation.MandatoryTextFieldValidator
import de.tortanix.user.feature.validation.PasswordLengthValidator

internal fun SetPasswordContract.State.update(
    settings: Settings?,
    isLoading: Boolean,
): SetPasswordContract.State {
    return copy(
        message = settings?.toPasswordMessage(),
        // An existing form is kept so that entered input survives settings updates
        form = form ?: settings?.toSetPasswordFormData(),
        isLoading = isLoading,
    )
}

internal fun SetPasswordContract.Form.toRequest(code: String): PasswordContracts.SetPassword.Request {
    return PasswordContracts.SetPassword.Request(
        password = password.text,
        code = code,
    )
}

/**
 * The form counts as valid when neither field currently holds an error.
 */
internal fun SetPasswordContract.Form.isValid(): Boolean {
    return password.error == null && confirmPassword.error == null
}

/**
 * With a passwordMinLength of 8, the hint string is formatted with 8; when no minimum is set, the
 * result is null and State.message is cleared.
 */
internal fun Settings.toPasswordMessage(): UiText? {
    return passwordMinLength?.let { minLength ->
        R.string.hint_password_min_length.toUiText(minLength)
    }
}

/**
 * Without a minimum length the password field gets no validator, while the confirmation field is
 * always mandatory; autoValidate starts as false.
 */
internal fun Settings.toSetPasswordFormData(): SetPasswordContract.Form {
    return SetPasswordContract.Form(
        password = TextField(
            label = R.string.password.toUiText(),
            validator = passwordMinLength?.let { minLength ->
                PasswordLengthValidator(minLength, isRequired = true)
            }
        ),

        confirmPassword = TextField(
            label = R.string.confirm_password.toUiText(),
            validator = MandatoryTextFieldValidator()
        ),

        submitButtonText = R.string.action_apply.toUiText(),
        autoValidate = false,
    )
}
