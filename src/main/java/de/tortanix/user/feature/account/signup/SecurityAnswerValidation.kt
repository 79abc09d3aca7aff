/*
 * Extension helpers that validate a text field with a SecurityAnswerEqualsValidator built from
 * another answer's text.
 */
package de.tortanix.user.feature.account.signup

import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.validation.validate
import de.tortanix.user.feature.validation.SecurityAnswerEqualsValidator

internal fun TextField.validateIfSecurityAnswerEquals(other: String, validate: Boolean = true) =
    validate(SecurityAnswerEqualsValidator(other), validate)

/**
 * When other is null, the field is returned unchanged and not validated.
 */
internal fun TextField.validateIfSecurityAnswerEquals(other: TextField?, validate: Boolean = true) =
    other?.let { validateIfSecurityAnswerEquals(it.text, validate) } ?: this
