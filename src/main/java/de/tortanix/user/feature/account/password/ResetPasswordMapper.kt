/*
 * Builds the reset-password state, request and validity from the screen's Form.
 */
package de.tortanix.user.feature.account.password

import de.tortanix.user.domain.model.contract.PasswordContracts
import de.tortanix.user.feature.account.password.ResetPasswordContract.Form
import de.tortanix.user.feature.account.password.ResetPasswordContract.State

internal fun State.update(isLoading: Boolean) =
    copy(isLoading = isLoading)

/**
 * A null securityAnswer stays null in the request; when present, only its text is sent.
 */
internal fun Form.toRequest() =
    PasswordContracts.ResetPassword.Request(
        email = email.text,
        securityAnswer = securityAnswer?.text
    )

/**
 * Gathers the current error of each field; fields without an error, or an absent security answer,
 * add nothing.
 */
private val Form.errors
    get() = listOfNotNull(
        email.error,
        securityAnswer?.error
    )

/**
 * Valid only when no field currently holds an error; this reads stored errors and does not run
 * validation itself.
 */
internal val Form.isValid
    get() = errors.isEmpty()
