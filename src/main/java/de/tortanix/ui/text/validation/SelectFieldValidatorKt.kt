/*
 * Copy-based helpers for SelectField: each returns a copy with one property changed, and validate
 * stores the validator's error message as the field's error.
 */
package de.tortanix.ui.text.validation

import de.tortanix.ui.text.SelectField
import de.tortanix.ui.text.UiText
import de.tortanix.ui.validation.errorMessage

infix fun <T : Any?> SelectField<T>.update(text: UiText): SelectField<T> {
    return this.copy(text = text)
}

infix fun <T : Any?> SelectField<T>.update(value: T): SelectField<T> {
    return this.copy(option = value)
}

infix fun <T : Any?> SelectField<T>.error(error: UiText?): SelectField<T> {
    return this.copy(error = error)
}


/**
 * With no validator, or with validate false, the error is cleared rather than kept. For example,
 * validate(false) on a field that shows an error returns it error-free.
 */
fun <T : Any?> SelectField<T>.validate(validate: Boolean = true): SelectField<T> {
    if (this.validator != null && validate) {
        return this error this.validator!!.validate(this.option).errorMessage;
    }
    return this error null;
}
