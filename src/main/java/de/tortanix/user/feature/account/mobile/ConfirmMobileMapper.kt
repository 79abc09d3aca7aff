/*
 * Builds the confirmation request from the form, sending only the code field's current text.
 */
package de.tortanix.user.feature.account.mobile

import de.tortanix.user.domain.model.contract.MobileContracts

fun ConfirmMobileContract.Form.toRequest(): MobileContracts.ConfirmMobile.Request {
    return MobileContracts.ConfirmMobile.Request(
        code = code.text
    )
}
