/*
 * Helpers for the mobile-code form: building its initial value, checking it, switching the loading
 * flag on State and turning the code into a verification request.
 */
package de.tortanix.bela.bcc.feature.mobile

import de.tortanix.bela.bcc.domain.model.contract.MobileContracts
import de.tortanix.bela.bcc.feature.R
import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.toUiText
import de.tortanix.user.feature.validation.MobileCodeValidator

/**
 * The form counts as valid only when mobileCode has no error.
 */
internal fun VerifyMobileContract.Form.isValid(): Boolean = mobileCode.error == null

internal fun VerifyMobileContract.State.update(isLoading: Boolean) =
    copy(
        isLoading = isLoading
    )

/**
 * Pairs the given number with the code text exactly as entered, in a Verify request.
 */
internal fun VerifyMobileContract.Form.toMobileCodeRequest(mobileNumber: String): MobileContracts.MobileCode.Request =
    MobileContracts.MobileCode.Request.Verify(
        mobileNumber,
        mobileCode.text
    )

internal fun getVerifyMobileForm(): VerifyMobileContract.Form {
    // The field starts with empty text and the mobile_code label, and uses
    // MobileCodeValidator(true).
    val mobileCode = TextField(
        "",
        R.string.mobile_code.toUiText(),
        null,
        MobileCodeValidator(true)
    )

    return VerifyMobileContract.Form(
        mobileCode = mobileCode
    )
}
