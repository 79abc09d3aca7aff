/*
 * Pairs a supported credit card with a user as the input for AddCreditCardContract.Form, with
 * toFormData as the conversion entry point.
 */
package de.tortanix.wallet.feature.paymentmethod.form

import de.tortanix.ui.text.toUiText
import de.tortanix.user.domain.model.User
import de.tortanix.wallet.domain.model.SupportedCreditCard
import de.tortanix.wallet.feature.R

data class AddCreditCardSettings(
    val paymentMethod: SupportedCreditCard,
    val user: User
)

fun AddCreditCardSettings.toFormData(): AddCreditCardContract.Form =
    R.string.credit_card.toUiText().let {
        TODO()
    }
