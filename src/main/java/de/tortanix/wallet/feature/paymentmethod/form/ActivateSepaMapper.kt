/*
 * Derives the loading or idle look of the dialog from an existing state. While loading, the title
 * becomes a please-wait text and the message is cleared; otherwise the default title and hint come
 * back.
 */
package de.tortanix.wallet.feature.paymentmethod.form

import de.tortanix.ui.text.toUiText
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.wallet.feature.R

fun ActivateSepaContract.State.update(
    paymentMethod: UserPaymentMethod?,
    isLoading: Boolean,
) = copy(
    title = when {
        isLoading -> R.string.msg_please_wait.toUiText()
        else -> R.string.activate_sepa.toUiText()
    },
    message = when {
        isLoading -> null
        else -> R.string.hint_activate_sepa_code.toUiText()
    },
    isLoading = isLoading,
)
