/*
 * Copy-based update helpers for DateField. The display text and the date are set separately, so
 * updating one leaves the other unchanged. validate checks only the date and clears the error when
 * it is skipped.
 */
@file:JvmName("DateFieldValidatorKt")

package de.tortanix.ui.text.validation

import de.tortanix.ui.text.DateField
import de.tortanix.ui.text.UiText
import de.tortanix.ui.validation.errorMessage
import java.time.LocalDate

fun DateField.update(text: UiText): DateField = copy(text = text)

fun DateField.update(value: LocalDate?): DateField = copy(date = value)

fun DateField.error(error: UiText?): DateField = copy(error = error)

fun DateField.validate(validate: Boolean = true): DateField {
    val error = if (validator != null && validate) {
        validator.validate(value = date).errorMessage
    } else {
        null
    }

    return error(error = error)
}
