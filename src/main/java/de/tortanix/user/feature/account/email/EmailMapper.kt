/*
 * Maps domain errors from the email flows to user-facing text resources.
 */
package de.tortanix.user.feature.account.email

import de.tortanix.data.Error
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.user.domain.model.contract.EmailContracts
import de.tortanix.user.feature.R

/**
 * CodeAlreadyUsed and AlreadyConfirmed share one message; any other error type falls back to the
 * generic error_occurred text.
 */
fun Error.getMessageText(): UiText = when (this) {
    is EmailContracts.UpdateEmail.Error.AlreadyTaken -> R.string.error_email_already_exists
    is EmailContracts.ConfirmEmail.Error.CodeAlreadyUsed -> R.string.error_email_already_confirmed
    is EmailContracts.ConfirmEmail.Error.AlreadyConfirmed -> R.string.error_email_already_confirmed
    is EmailContracts.ConfirmEmail.Error.CodeExpired -> R.string.error_email_code_expired
    else -> R.string.error_occurred
}.toUiText()
