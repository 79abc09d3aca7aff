package de.tortanix.user.feature.validation

import de.tortanix.ui.text.validation.Validator
import de.tortanix.ui.validation.ValidationResult
import de.tortanix.user.feature.R

/**
 * For select fields: any chosen option passes, no option (null) fails.
 */
class MandatoryFieldValidator<T> : Validator<T> {
    override fun validate(value: T): ValidationResult =
        if (value == null) ValidationResult.error(R.string.error_mandatory_field) else ValidationResult.success()
}
