/*
 * Contract for checking a value of type T and reporting the outcome as a ValidationResult.
 */
package de.tortanix.ui.text.validation

import de.tortanix.ui.validation.ValidationResult

interface Validator<in T> {
    fun validate(value: T): ValidationResult
}
