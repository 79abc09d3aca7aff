/*
 * Reports an empty password as missing when it is required. Otherwise a PasswordValidator set up
 * with minLength decides the result.
 */
package de.tortanix.user.feature.validation

import de.tortanix.ui.text.validation.Validator
import de.tortanix.ui.validation.ValidationResult
import de.tortanix.user.feature.R
import de.tortanix.validation.regex.PasswordValidator

/**
 * A password needs at least minLength characters. An empty one fails as missing when required.
 */
class PasswordLengthValidator(private val minLength: Int, private val isRequired: Boolean) : Validator<String> {

    /**
     * Set up once per instance with minLength, before any validate call uses it.
     */
    private val password = PasswordValidator().also { it.minLength = minLength }

    override fun validate(value: String): ValidationResult = when {
        // Checked first, so an empty optional field passes without reaching the matcher.
        value.isEmpty() -> if (isRequired) ValidationResult.error(R.string.error_mandatory_field) else ValidationResult.success()
        // minLength goes with the error as its message argument.
        !password.matches(value) -> ValidationResult.error(R.string.error_password_length, minLength)
        else -> ValidationResult.success()
    }
}
