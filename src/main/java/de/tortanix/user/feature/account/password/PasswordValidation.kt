/*
 * Adds helpers that run password match and mismatch validators on a TextField against another
 * password. The overloads that take a TextField read its current text and delegate to the String
 * versions.
 */
package de.tortanix.user.feature.account.password

import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.validation.validate
import de.tortanix.user.feature.validation.PasswordDiffersValidator
import de.tortanix.user.feature.validation.PasswordEqualsValidator

/**
 * The validate flag is passed unchanged to the shared validate extension, together with a
 * validator built for this comparison value.
 */
internal fun TextField.validateIfPasswordEquals(other: String, validate: Boolean = true) =
    this.validate(PasswordEqualsValidator(other), validate)

/**
 * Reads other.text once when called, so later edits to the other field are not seen until this is
 * called again.
 */
internal fun TextField.validateIfPasswordEquals(other: TextField, validate: Boolean = true) =
    validateIfPasswordEquals(other.text, validate)

internal fun TextField.validateIfPasswordDiffers(other: String, validate: Boolean = true) =
    this.validate(PasswordDiffersValidator(other), validate)

internal fun TextField.validateIfPasswordDiffers(other: TextField, validate: Boolean = true) =
    validateIfPasswordDiffers(other.text, validate)
