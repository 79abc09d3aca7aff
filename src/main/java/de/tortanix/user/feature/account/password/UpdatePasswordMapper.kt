/*
 * Turns account settings into the update-password form state and turns the filled form into a
 * request. `update` merges incoming settings into the screen state, building the form from
 * `toUpdatePasswordFormData` only the first time. `isValid` is read from the fields' current
 * errors. `toRequest` carries only the current and new password text.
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

/**
 * The message is recomputed on every call and becomes null when settings are null. The form is
 * kept once it exists, so settings that arrive again do not reset what the user typed.
 */
fun UpdatePasswordContract.State.update(
    settings: Settings?,
    isLoading: Boolean
): UpdatePasswordContract.State =
    copy(
        message = settings?.toPasswordMessage(),
        form = form ?: settings?.toUpdatePasswordFormData(),
        isLoading = isLoading
    )

/**
 * `confirmPassword` is not sent; it only takes part in validation.
 */
fun UpdatePasswordContract.Form.toRequest(): PasswordContracts.UpdatePassword.Request =
    PasswordContracts.UpdatePassword.Request(
        currentPassword.text,
        newPassword.text
    )

/**
 * The form is valid only when none of the three fields holds a non-null error.
 */
fun UpdatePasswordContract.Form.isValid(): Boolean = getErrors().isEmpty()

private fun UpdatePasswordContract.Form.getErrors(): List<UiText> =
    listOfNotNull(
        currentPassword.error,
        newPassword.error,
        confirmPassword.error
    )

fun Settings.toUpdatePasswordFormData(): UpdatePasswordContract.Form =
    UpdatePasswordContract.Form(
        currentPassword = TextField(
            label = R.string.current_password.toUiText(),
            validator = MandatoryTextFieldValidator()
        ),
        newPassword = TextField(
            label = R.string.new_password.toUiText(),
            validator = passwordMinLength?.let { PasswordLengthValidator(it, true) }
                ?: MandatoryTextFieldValidator()
        ),
        confirmPassword = TextField(
            label = R.string.confirm_password.toUiText(),
            validator = MandatoryTextFieldValidator()
        ),
        submitButtonText = R.string.action_apply.toUiText(),
        false
    )
