/*
 * Validator variant returning a Result with the Success marker or an error of type E.
 */
package de.tortanix.ui.text.validation

interface TestValidator<in T, E> {
    fun validate(value: T): Result<Success, E>
}
