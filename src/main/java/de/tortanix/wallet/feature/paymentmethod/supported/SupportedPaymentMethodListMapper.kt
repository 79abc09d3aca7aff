/*
 * Turns domain payment methods into list rows and merges load results into State. Row text is the
 * bank-account string resource for SEPA and the method's own name for every other type.
 */
package de.tortanix.wallet.feature.paymentmethod.supported

import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.wallet.domain.model.PaymentMethodType
import de.tortanix.wallet.domain.model.SupportedPaymentMethod
import de.tortanix.wallet.feature.R
import de.tortanix.wallet.feature.paymentmethod.supported.SupportedPaymentMethodListContract.Item
import de.tortanix.wallet.feature.paymentmethod.supported.SupportedPaymentMethodListContract.State

/**
 * A null list keeps the current items, while isLoading is always replaced; for example,
 * update(null, true) on a state with three items keeps all three and sets loading.
 */
internal fun State.update(items: List<Item>?, isLoading: Boolean): State = copy(
    items = items ?: this.items,
    isLoading = isLoading,
)

/**
 * Order is preserved one to one, and an empty input gives an empty list.
 */
internal fun List<SupportedPaymentMethod>.toItems(): List<Item> = map { it.toItem() }

private fun SupportedPaymentMethod.toItem(): Item = Item(
    code = code,
    name = getDisplayText(),
)

/**
 * The when has no else branch, so any new PaymentMethodType value must get a branch here before
 * this compiles.
 */
private fun SupportedPaymentMethod.getDisplayText(): UiText = when (type) {
    PaymentMethodType.SEPA -> R.string.bank_account.toUiText()
    PaymentMethodType.CREDIT_CARD -> name.toUiText()
    PaymentMethodType.PREPAID -> name.toUiText()
    PaymentMethodType.LOYALTY -> name.toUiText()
    PaymentMethodType.EMPLOYEE -> name.toUiText()
    PaymentMethodType.STAMP -> name.toUiText()
    PaymentMethodType.VOUCHER -> name.toUiText()
}
