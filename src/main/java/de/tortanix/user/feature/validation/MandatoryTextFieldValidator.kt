package de.tortanix.user.feature.validation

import de.tortanix.ui.text.validation.Validator
import de.tortanix.ui.validation.ValidationResult
import de.tortanix.user.feature.R

/**
 * Any text passes except an empty or blank one.
 */
class MandatoryTextFieldValidator : Validator<String> {
    override fun validate(value: String): ValidationResult =
        if (value.isBlank()) ValidationResult.error(R.string.error_mandatory_field) else ValidationResult.success()
}
