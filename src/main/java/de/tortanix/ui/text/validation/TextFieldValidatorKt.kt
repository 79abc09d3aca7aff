/*
 * Copy-based helpers for TextField: update and error return modified copies, and validate writes a
 * validator's message into error. onSuccess and onError branch on whether error is null, so they
 * give meaningful results only after validate has run.
 */
package de.tortanix.ui.text.validation

import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.UiText
import de.tortanix.ui.validation.errorMessage

/**
 * When error is set, the callback is skipped and the field comes back unchanged.
 */
fun TextField.onSuccess(onSuccess: (field: TextField) -> TextField = { it }): TextField {
    if(this.error != null) {
        return this
    }
    return onSuccess(this)
}

fun TextField.onError(onError: (field: TextField) -> TextField = { it }): TextField {
    if(this.error == null) {
        return this
    }
    return onError(this)
}

fun TextField.update(value: String): TextField {
    return this.copy(text = value)
}

infix fun TextField.error(error: UiText?): TextField {
    return this.copy(error = error)
}

/**
 * A field without a validator ends with a cleared error, not its previous one.
 */
fun TextField.validate(validate: Boolean = true): TextField {
    if(this.validator == null) {
        return this error null
    }
    return this.validate(this.validator!!, validate)
}

fun TextField.validate(validator: Validator<String>, validate: Boolean = true): TextField {
    if(!validate) {
        return this error null // reset error when not validating
    }
    return this error validator.validate(this.text).errorMessage;
}
