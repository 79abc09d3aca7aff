/*
 * A form is valid only when neither the email nor the password field reports an error.
 */
@file:JvmName("LoginContractKt")

package de.tortanix.user.feature.account.login

import de.tortanix.ui.text.UiText

internal fun LoginContract.Form.isValid(): Boolean =
    getErrors().isEmpty()

private fun LoginContract.Form.getErrors(): List<UiText> =
    listOfNotNull(
        email.error,
        password.error,
    )
