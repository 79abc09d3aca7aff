/*
 * Helpers that attach email comparison validators to a TextField through the shared validate call
 * and return the TextField it produces; the TextField overloads delegate to the String ones.
 */
package de.tortanix.user.feature.account.email

import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.validation.validate
import de.tortanix.user.feature.validation.EmailDiffersValidator
import de.tortanix.user.feature.validation.EmailEqualsValidator

fun TextField.validateIfEmailDiffers(
        other: String,
        validate: Boolean = true
): TextField = validate(
        EmailDiffersValidator(other),
        validate
)

/**
 * Only a snapshot of other.text is passed, so later edits to other are not seen by this validator.
 */
fun TextField.validateIfEmailDiffers(
        other: TextField,
        validate: Boolean = true
): TextField = validateIfEmailDiffers(other.text, validate)

fun TextField.validateIfEmailEquals(
        other: String,
        validate: Boolean = true
): TextField = validate(
        EmailEqualsValidator(other),
        validate
)

fun TextField.validateIfEmailEquals(
        other: TextField,
        validate: Boolean = true
): TextField = validateIfEmailEquals(other.text, validate)
