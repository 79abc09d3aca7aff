/*
 * Copy-based update helpers for CheckboxField. validate checks the checked state with the field's
 * validator and stores the resulting error message.
 */
@file:JvmName("CheckboxValidatorKt")

package de.tortanix.ui.text.validation

import de.tortanix.ui.text.CheckboxField
import de.tortanix.ui.text.UiText
import de.tortanix.ui.validation.errorMessage

fun CheckboxField.update(value: Boolean): CheckboxField = copy(checked = value)

fun CheckboxField.error(error: UiText?): CheckboxField = copy(error = error)

fun CheckboxField.validate(validate: Boolean = true): CheckboxField {
    // With validate set to false or no validator, the error is set to null, so any earlier error
    // is cleared.
    val error = if (validator != null && validate) {
        validator.validate(value = checked).errorMessage
    } else {
        null
    }

    return error(error = error)
}
