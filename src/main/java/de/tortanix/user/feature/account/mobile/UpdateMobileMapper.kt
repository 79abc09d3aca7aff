/*
 * Maps account data into the screen State and turns a Form into an update request. update builds a
 * form from the account only when none exists yet, so later updates keep the entered text. isValid
 * checks the errors both fields currently hold.
 */
package de.tortanix.user.feature.account.mobile

import de.tortanix.model.asE164PhoneNumber
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.user.domain.model.Account
import de.tortanix.user.domain.model.contract.MobileContracts
import de.tortanix.user.feature.R
import de.tortanix.user.feature.account.mobile.UpdateMobileContract.Form
import de.tortanix.user.feature.account.mobile.UpdateMobileContract.State
import de.tortanix.user.feature.validation.MobileNumberValidator
import java.util.Locale

internal fun State.update(account: Account?, isLoading: Boolean): State = copy(
    title = when (account) {
        // Without an account the previous title stays; otherwise the title reads add or update
        // depending on whether a number is stored.
        null -> title
        else -> account.getUpdateMobileTitle()
    },
    form = form ?: account?.toUpdateMobileFormData(),
    isLoading = isLoading,
)

/**
 * The entered text is converted to E.164 form, with Locale.GERMANY passed as the locale.
 */
internal fun Form.toRequest() = MobileContracts.UpdateMobile.Request(
    mobile.text.asE164PhoneNumber(Locale.GERMANY),
)

internal fun Form.isValid(): Boolean = getErrors().isEmpty()

/**
 * A missing current field adds no error, so a form whose fields hold no errors counts as valid.
 */
private fun Form.getErrors(): List<UiText> =
    listOfNotNull(
        currentMobile?.error,
        mobile.error,
    )

internal fun Account.getUpdateMobileTitle(): UiText {
    return when (user.mobileNumber) {
        null -> R.string.add_mobile.toUiText()
        else -> R.string.update_mobile.toUiText()
    }
}

private fun Account.toUpdateMobileFormData(): Form {
    // With no stored number, the current field is omitted and the new field is labelled as the
    // mobile itself; the new field always starts empty and required.
    val mobileNumber = user.mobileNumber
    return Form(
        currentMobile = mobileNumber?.let {
            TextField(
                it,
                R.string.current_mobile.toUiText(),
                null,
                MobileNumberValidator(isRequired = false),
            )
        },
        mobile = TextField(
            "",
            when (mobileNumber) {
                null -> R.string.mobile.toUiText()
                else -> R.string.new_mobile.toUiText()
            },
            null,
            MobileNumberValidator(isRequired = true),
        ),
        confirmButtonText = R.string.mobile_code_already.toUiText(),
        submitButtonText = R.string.action_apply.toUiText(),
        autoValidate = false,
    )
}
