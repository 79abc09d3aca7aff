package de.tortanix.user.feature.validation

import de.tortanix.model.CountryCode
import de.tortanix.ui.text.validation.Validator
import de.tortanix.ui.validation.ValidationResult
import de.tortanix.user.feature.R

/**
 * A country passes when its code has two letters (ISO 3166-1 alpha-2); none fails only when
 * required.
 */
class CountryCodeValidator(private val isRequired: Boolean) : Validator<CountryCode?> {
    override fun validate(value: CountryCode?): ValidationResult = when {
        value == null -> if (isRequired) ValidationResult.error(R.string.error_mandatory_field) else ValidationResult.success()
        !value.code.matches(Regex("^[a-zA-Z]{2}$")) -> ValidationResult.error(R.string.error_invalid_country)
        else -> ValidationResult.success()
    }
}
