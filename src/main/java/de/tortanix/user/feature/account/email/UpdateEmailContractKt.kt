/*
 * A form is valid only when none of its three fields has an error.
 */
package de.tortanix.user.feature.account.email

import de.tortanix.ui.text.UiText

val UpdateEmailContract.Form.isValid: Boolean
    get() = errors.isEmpty()

private val UpdateEmailContract.Form.errors: List<UiText>
    get() = listOfNotNull(
            currentEmail.error,
            email.error,
            confirmEmail.error
    )
