/*
 * Validates an optional date for a date field. A missing date passes unless the field is
 * mandatory. A present date must lie within the optional minDate and maxDate bounds, and each
 * bound has its own error message.
 */
package de.tortanix.ui.text.validation

import de.tortanix.ui.R
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.validation.ValidationResult
import java.time.LocalDate

open class DateFieldValidator(
    private val minDate: LocalDate? = null,
    private val minDateError: UiText = R.string.error_invalid_input.toUiText(),
    private val maxDate: LocalDate? = null,
    private val maxDateError: UiText = R.string.error_invalid_input.toUiText(),
    private val mandatory: Boolean,
    private val mandatoryMessage: UiText = R.string.error_mandatory_field.toUiText(),
) : Validator<LocalDate?> {

    override fun validate(value: LocalDate?): ValidationResult {
        if (value == null && !mandatory) return ValidationResult.success()
        if (value == null) return ValidationResult.error(mandatoryMessage)

        // Only strictly earlier or later dates fail, so a date equal to minDate or maxDate passes.
        if (minDate != null && value < minDate) return ValidationResult.error(minDateError)
        if (maxDate != null && value > maxDate) return ValidationResult.error(maxDateError)

        return ValidationResult.success()
    }
}
