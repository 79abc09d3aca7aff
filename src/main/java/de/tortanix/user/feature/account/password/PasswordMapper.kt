/*
 * Maps password-related domain errors to user-facing text by picking a string resource for each
 * known error type and wrapping it as UiText.
 */
package de.tortanix.user.feature.account.password

import de.tortanix.data.Error
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.user.domain.model.contract.PasswordContracts
import de.tortanix.user.feature.R

/**
 * Both the update and set flows map a too-short password to the same min-length message, and any
 * error not listed here falls back to the generic error text.
 */
internal val Error.messageText: UiText
    get() = when (this) {
        is PasswordContracts.UpdatePassword.Error.IncorrectPassword -> R.string.error_password_invalid
        is PasswordContracts.UpdatePassword.Error.InsufficientPasswordLength -> R.string.error_password_min_length
        is PasswordContracts.SetPassword.Error.InsufficientPasswordLength -> R.string.error_password_min_length
        is PasswordContracts.SetPassword.Error.InvalidCode -> R.string.error_invalid_code
        is PasswordContracts.SetPassword.Error.CodeExpired -> R.string.error_code_expired
        is PasswordContracts.SetPassword.Error.CodeAlreadyUsed -> R.string.error_code_already_used
        is PasswordContracts.ResetPassword.Error.SecurityAnswerRequired -> R.string.error_security_answer_required
        else -> R.string.error_occurred
    }.toUiText()
