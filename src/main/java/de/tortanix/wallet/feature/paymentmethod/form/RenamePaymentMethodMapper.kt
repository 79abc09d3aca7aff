/*
 * Maps the loading status onto the texts of the rename dialog and copies a loaded payment method's
 * name into its form.
 */
package de.tortanix.wallet.feature.paymentmethod.form

import de.tortanix.ui.text.toUiText
import de.tortanix.ui.text.validation.update
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.wallet.feature.R
import de.tortanix.wallet.feature.paymentmethod.form.RenamePaymentMethodContract.Form
import de.tortanix.wallet.feature.paymentmethod.form.RenamePaymentMethodContract.State

/**
 * While loading, the title becomes a please-wait text and the hint is cleared; otherwise both go
 * back to their defaults.
 */
fun State.update(
        paymentMethod: UserPaymentMethod?,
        isLoading: Boolean
): State = copy(
        title = if (isLoading) R.string.msg_please_wait.toUiText() else R.string.rename_payment_method.toUiText(),
        message = if (isLoading) null else R.string.hint_rename_payment_method.toUiText(),
        isLoading = isLoading
)

/**
 * Only the name field changes, through the text-field update helper, and autoValidate keeps its
 * value.
 */
fun Form.update(item: UserPaymentMethod): Form = copy(
        name = name.update(item.name)
)
