/*
 * Turns errors from mobile update and confirmation into message texts. An already-confirmed error
 * reuses the success text, and any other error gets the generic error message.
 */
package de.tortanix.user.feature.account.mobile

import de.tortanix.data.Error
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.user.domain.model.contract.MobileContracts
import de.tortanix.user.feature.R

internal fun Error.getMessageText(): UiText = when (this) {
    is MobileContracts.UpdateMobile.Error.AlreadyTaken -> R.string.error_mobile_already_exists.toUiText()
    is MobileContracts.ConfirmMobile.Error.CodeExpired -> R.string.error_mobile_code_expired.toUiText()
    is MobileContracts.ConfirmMobile.Error.InvalidCode -> R.string.error_mobile_code_invalid.toUiText()
    is MobileContracts.ConfirmMobile.Error.AlreadyConfirmed -> R.string.success_mobile_confirmed.toUiText()
    else -> R.string.error_occurred.toUiText()
}
