/*
 * Turns a domain Error into the text that the payment-method forms show to the user. Each known
 * error from the SEPA activation, generic add, SEPA add and card add contracts maps to its own
 * string resource. Anything else falls back to a generic error text.
 */
package de.tortanix.wallet.feature.paymentmethod.form

import de.tortanix.data.Error
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.wallet.domain.model.contract.UserCardContracts.AddCard
import de.tortanix.wallet.domain.model.contract.UserPaymentMethodContracts.AddPaymentMethod
import de.tortanix.wallet.domain.model.contract.UserSepaContracts.ActivateSepa
import de.tortanix.wallet.domain.model.contract.UserSepaContracts.AddSepa
import de.tortanix.wallet.feature.R

/**
 * This when has no subject and uses type checks, so branches are tried from top to bottom and the
 * first matching type wins. An error that matches none of them, such as one from another contract,
 * yields error_occurred.
 */
fun Error.getMessageText(): UiText {
    return when {
        this is ActivateSepa.Error.AlreadyActivated -> R.string.error_activate_sepa_already_active.toUiText()
        this is ActivateSepa.Error.InvalidCode -> R.string.error_activate_sepa_invalid_code.toUiText()
        this is ActivateSepa.Error.CodeExpired -> R.string.error_activate_sepa_code_expired.toUiText()
        this is AddPaymentMethod.Error.MobileNumberRequired -> R.string.error_mobile_required.toUiText()
        // AlreadySuccess and AlreadyExists both map to the same already-exists text, so the user
        // sees no difference between them.
        this is AddPaymentMethod.Error.AlreadySuccess -> R.string.error_add_pm_already_exists.toUiText()
        this is AddPaymentMethod.Error.AlreadyExists -> R.string.error_add_pm_already_exists.toUiText()
        this is AddPaymentMethod.Error.MaxNumberReached -> R.string.error_add_pm_limit_reached.toUiText()
        // The two address errors get different texts: a corrected address is reported as invalid,
        // and an unrecognised one as unknown.
        this is AddPaymentMethod.Error.AddressCorrected -> R.string.error_invalid_address.toUiText()
        this is AddPaymentMethod.Error.AddressUnknown -> R.string.error_unknown_address.toUiText()
        this is AddPaymentMethod.Error.InvalidDateOfBirth -> R.string.error_date_of_birth_invalid.toUiText()
        this is AddPaymentMethod.Error.InvalidName -> R.string.error_add_pm_name_invalid.toUiText()
        this is AddSepa.Error.BankAccountNotPlausible -> R.string.error_add_sepa_invalid_bank_account.toUiText()
        this is AddSepa.Error.CreditRatingFailed -> R.string.error_add_sepa_invalid_credit_rating.toUiText()
        this is AddSepa.Error.Pending -> R.string.error_add_sepa_already_pending.toUiText()
        this is AddCard.Error.CardHolderRequired -> R.string.error_card_holder_required.toUiText()
        this is AddCard.Error.CardNotFound -> R.string.error_card_not_found.toUiText()
        this is AddCard.Error.CardReplaced -> R.string.error_card_replaced.toUiText()
        this is AddCard.Error.PinRequired -> R.string.error_card_pin_required.toUiText()
        this is AddCard.Error.InvalidPin -> R.string.error_card_pin_invalid.toUiText()
        else -> R.string.error_occurred.toUiText()
    }
}
