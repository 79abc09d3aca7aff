/*
 * Derives the delete dialog's title, message and confirm button text from the payment method being
 * deleted and the loading flag.
 */
package de.tortanix.wallet.feature.paymentmethod.form

import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.wallet.domain.model.UserCard
import de.tortanix.wallet.domain.model.UserCreditCard
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.wallet.domain.model.UserSepa
import de.tortanix.wallet.feature.R

/**
 * With no method, or while loading, the title becomes a please-wait text and the message is
 * cleared. The positive button depends only on whether a method is present, and the negative
 * button keeps its current value. Example: a UserCard with isLoading false gives delete_card,
 * hin_delete_card and action_ok.
 */
fun DeletePaymentMethodContract.State.update(
    pm: UserPaymentMethod?,
    isLoading: Boolean
) = copy(
    title = if (pm != null && !isLoading) getTitle(pm) else R.string.msg_please_wait.toUiText(),
    message = if (pm != null && !isLoading) getMessage(pm) else null,
    positiveButton = if (pm != null) getAction(pm) else null,
    isLoading = isLoading
)

/**
 * Each of these when expressions has no else, so it must cover every UserPaymentMethod subtype; a
 * new subtype needs a branch in all three functions.
 */
private fun getTitle(pm: UserPaymentMethod): UiText {
    return when (pm) {
        is UserCard -> R.string.delete_card.toUiText()
        is UserCreditCard -> R.string.delete_credit_card.toUiText()
        is UserSepa -> R.string.delete_sepa.toUiText()
    }
}

private fun getMessage(pm: UserPaymentMethod): UiText {
    return when (pm) {
        is UserCard -> R.string.hin_delete_card.toUiText()
        is UserCreditCard -> R.string.hint_delete_pm.toUiText()
        is UserSepa -> R.string.hint_delete_sepa.toUiText()
    }
}

private fun getAction(pm: UserPaymentMethod): UiText {
    return when (pm) {
        is UserCard -> R.string.action_ok.toUiText()
        is UserCreditCard -> R.string.action_delete.toUiText()
        is UserSepa -> R.string.action_delete.toUiText()
    }
}
