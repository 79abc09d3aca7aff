/*
 * Turns a user's payment method (plain card, credit card or SEPA account) into the title, subtitle
 * and ordered detail rows that the payment method details screen shows. getDetails picks a
 * per-type builder, which appends rows to a DetailsBuilder in display order and returns the built
 * list. Rows whose optional data is missing are left out. State.update then merges a loaded method
 * and its rows into the current state. Only the SEPA rows use the Action callback.
 */
package de.tortanix.wallet.feature.paymentmethod.detail

import de.tortanix.ui.Details
import de.tortanix.ui.DetailsBuilder
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.text.toUiTextOr
import de.tortanix.user.feature.getSalutedFullName
import de.tortanix.wallet.domain.model.Currency
import de.tortanix.wallet.domain.model.PaymentMethodStatus
import de.tortanix.wallet.domain.model.UserCard
import de.tortanix.wallet.domain.model.UserCreditCard
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.wallet.domain.model.UserSepa
import de.tortanix.wallet.feature.format
import de.tortanix.wallet.feature.R
import de.tortanix.wallet.feature.paymentmethod.SEPA
import de.tortanix.wallet.feature.paymentmethod.toDrawableIconRes
import de.tortanix.wallet.feature.paymentmethod.getStringRes
import de.tortanix.wallet.feature.paymentmethod.validation.IBAN
import de.tortanix.wallet.feature.paymentmethod.detail.PaymentMethodDetailsContract.Action
import de.tortanix.whitelabel.feature.util.AddressUtils

/**
 * A null argument keeps the current title, subtitle or details, so a call like update(null, null,
 * true) only changes isLoading. isLoading is always replaced.
 */
internal fun PaymentMethodDetailsContract.State.update(
    paymentMethod: UserPaymentMethod?,
    details: List<Details>?,
    isLoading: Boolean,
): PaymentMethodDetailsContract.State = copy(
    title = paymentMethod?.title ?: title,
    subtitle = paymentMethod?.subtitle ?: subtitle,
    details = details ?: this.details,
    isLoading = isLoading
)

/**
 * The when has no else branch, so a new UserPaymentMethod subtype needs a branch here and in title
 * and subtitle.
 */
internal fun UserPaymentMethod.getDetails(onEvent: (Action) -> Unit): List<Details> = when (this) {
    is UserCard -> getDetails(onEvent)
    is UserCreditCard -> getDetails(onEvent)
    is UserSepa -> getDetails(onEvent)
}

private val UserPaymentMethod.title: UiText
    get() = when (this) {
        is UserCard -> toUiText(name)
        is UserCreditCard -> toUiText(name)
        is UserSepa -> toUiText(nameOfBank)
    }

/**
 * Plain cards return null, so update keeps whatever subtitle the state already held. Credit card
 * pans are masked with the same IBAN.mask as SEPA accounts.
 */
private val UserPaymentMethod.subtitle: UiText?
    get() = when (this) {
        is UserCard -> null
        is UserCreditCard -> toUiText(IBAN.mask(pan))
        is UserSepa -> toUiText(IBAN.mask(pan))
    }

val UserSepa.iban: String
    get() = pan

/**
 * The currency comes from the shared SEPA object, not from the account, so every SEPA account
 * reports the same value.
 */
val UserSepa.currency: Currency?
    get() = SEPA.currency

val UserSepa.isActivationNeeded: Boolean
    get() = status == PaymentMethodStatus.ACTIVATION_NEEDED

/**
 * Rows appear in the order they are added, so moving a builder.row call reorders the screen.
 */
fun UserSepa.getDetails(onEvent: (Action) -> Unit): List<Details> {
    val builder = DetailsBuilder()

    // The activation row goes first and shows only while the status is ACTIVATION_NEEDED. Tapping
    // it sends Action.ClickActivate.
    if (isActivationNeeded) {
        builder.row {
            avatar = toUiImage(R.drawable.ic_attention)
            title = toUiText(R.string.activate_sepa)
            text1 = toUiText(R.string.hint_activate_sepa)
            iconEnd = toUiImage(R.drawable.ic_navigation_indicator)
            divider = true
            onClick = { onEvent(Action.ClickActivate) }
        }
    }
    builder.row {
        iconStart = toUiImage(R.drawable.ic_bank_account)
        caption = toUiText(R.string.name_of_bank)
        text1 = toUiText(nameOfBank)
        actionEnd = toUiImage(R.drawable.ic_edit)
        // Only the edit icon is clickable, and it sends Action.ClickRename. The row itself has no
        // onClick.
        onActionEndClick = { onEvent(Action.ClickRename) }
    }
    builder.row {
        iconInset = true
        caption = toUiText(R.string.iban)
        text1 = toUiText(IBAN.mask(iban))
        // Only one divider closes the bank block. With no mandate reference it goes on the IBAN
        // row. Otherwise it moves to the mandate row, so only one divider sits above the account
        // holder.
        divider = mandateReference == null
    }
    if (mandateReference != null) {
        builder.row {
            iconInset = true
            caption = toUiText(R.string.sepa_mandate_reference)
            text1 = mandateReference?.let { toUiText(it) }
            divider = true
        }
    }
    builder.row {
        iconStart = toUiImage(R.drawable.ic_user)
        caption = toUiText(R.string.account_holder)
        text1 = accountHolder.getSalutedFullName()
        divider = true
    }
    builder.row {
        iconStart = toUiImage(R.drawable.ic_address)
        caption = toUiText(R.string.billing_address)
        // The formatted address is passed to toUiTextOr, which uses the not-specified string as
        // the fallback text.
        text1 = with(AddressUtils) { billingAddress.asFullAddressText() }
            .toUiTextOr(toUiText(R.string.not_specified))
        divider = true
    }
    builder.row {
        iconInset = true
        iconStart = toUiImage(status.toDrawableIconRes())
        caption = toUiText(R.string.pm_status)
        text1 = toUiText(status.getStringRes())
        divider = true
    }
    // Both values must be present. For example, a currency with a null dailyLimit adds no row. The
    // check is also what the dailyLimit!! below relies on.
    if (currency != null && dailyLimit != null) {
        builder.row {
            iconInset = true
            iconStart = toUiImage(R.drawable.ic_daily_limit)
            caption = toUiText(R.string.daily_limit)
            text1 = currency?.format(dailyLimit!!)?.let { toUiText(it) }
            divider = true
        }
    }
    return builder.build()
}

/**
 * None of these rows sets a click handler, so onEvent is never called for credit cards.
 */
fun UserCreditCard.getDetails(onEvent: (Action) -> Unit): List<Details> {
    val builder = DetailsBuilder()
    builder.row {
        iconStart = toUiImage(R.drawable.ic_card)
        caption = toUiText(R.string.credit_card)
        text1 = toUiText(name)
    }
    builder.row {
        iconInset = true
        caption = toUiText(R.string.card_no)
        text1 = toUiText(pan)
    }
    builder.row {
        iconInset = true
        caption = toUiText(R.string.expiry_date)
        // The expiry text is month and year joined with a slash, in that order.
        text1 = toUiText("${expiryDate.month}" + "/" + "${expiryDate.year}")
        divider = true
    }
    builder.row {
        iconStart = toUiImage(R.drawable.ic_user)
        caption = toUiText(R.string.card_holder)
        text1 = cardHolder.getSalutedFullName()
        divider = true
    }
    builder.row {
        iconStart = toUiImage(R.drawable.ic_address)
        caption = toUiText(R.string.billing_address)
        text1 = with(AddressUtils) { billingAddress.asFullAddressText() }.toUiTextOr(R.string.not_specified)
        divider = true
    }
    builder.row {
        iconStart = toUiImage(status.toDrawableIconRes())
        caption = toUiText(R.string.pm_status)
        text1 = toUiText(status.getStringRes())
        divider = true
    }
    if (currency != null && dailyLimit != null) {
        builder.row {
            iconInset = true
            iconStart = toUiImage(R.drawable.ic_daily_limit)
            caption = toUiText(R.string.daily_limit)
            text1 = currency?.format(dailyLimit!!)?.let { toUiText(it) }
            divider = true
        }
    }
    return builder.build()
}

/**
 * The name, card number and balance rows are always added. The holder and address rows are added
 * only when those fields are non-null.
 */
fun UserCard.getDetails(onEvent: (Action) -> Unit): List<Details> {
    val builder = DetailsBuilder()
    builder.row {
        iconStart = toUiImage(R.drawable.ic_card)
        text1 = toUiText(name)
    }
    builder.row {
        iconInset = true
        caption = toUiText(R.string.card_no)
        text1 = toUiText(number)
    }
    builder.row {
        iconInset = true
        caption = toUiText(R.string.card_balance)
        // The card's currency is used without a null check to format the balance, so this row
        // never depends on a missing currency.
        text1 = toUiText(currency.format(balance))
        divider = true
    }
    // The holder row uses iconInset instead of the user icon that credit card and SEPA holders
    // get.
    if (cardHolder != null) {
        builder.row {
            iconInset = true
            caption = toUiText(R.string.card_holder)
            text1 = cardHolder?.getSalutedFullName()
            divider = true
        }
    }
    if (billingAddress != null) {
        builder.row {
            iconStart = toUiImage(R.drawable.ic_address)
            caption = toUiText(R.string.billing_address)
            // This row is only built when billingAddress is non-null, so the not-specified
            // fallback covers only the formatted address text.
            text1 = billingAddress?.let { with(AddressUtils) { it.asFullAddressText() } }.toUiTextOr(R.string.not_specified)
            divider = true
        }
    }
    return builder.build()
}

// Credit cards carry no currency, so their daily limit row is never shown.
val UserCreditCard.currency: Currency?
    get() = null
