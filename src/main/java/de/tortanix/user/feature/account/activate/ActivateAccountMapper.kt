/*
 * Mapping helpers for activation: one returns a State copy with a new loading flag, and the other
 * turns an Error into user-facing text.
 */
package de.tortanix.user.feature.account.activate

import de.tortanix.data.Error
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.user.domain.model.contract.AccountContracts
import de.tortanix.user.feature.R
import de.tortanix.user.feature.account.activate.ActivateAccountContract.State

internal fun State.update(isLoading: Boolean): State {
    return copy(isLoading = isLoading)
}

internal fun Error.getMessageText(): UiText {
    // The three known activation errors each map to their own string; any other Error, for example
    // a network failure, falls back to the general activation-failed text.
    return when (this) {
        is AccountContracts.Activate.Error.InvalidCode -> {
            R.string.error_account_activation_invalid_code
        }

        is AccountContracts.Activate.Error.CodeExpired -> {
            R.string.error_account_activation_code_expired
        }

        is AccountContracts.Activate.Error.AlreadyActivated -> {
            R.string.error_account_already_active
        }

        else -> {
            R.string.error_activate_account
        }
    }.toUiText()
}
