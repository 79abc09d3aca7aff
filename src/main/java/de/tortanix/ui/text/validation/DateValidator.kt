/*
 * Checks an optional date against a mandatory rule and inclusive min and max bounds. It returns a
 * typed Result whose Error carries the violated bound, unlike the UiText-based validators.
 */
package de.tortanix.ui.text.validation

import java.time.LocalDate

class DateValidator(
    private val isMandatory: Boolean,
    private val minDate: LocalDate? = null,
    private val maxDate: LocalDate? = null,
) : TestValidator<LocalDate?, Error> {

    override fun validate(value: LocalDate?): Result<Success, Error> {
        if (value == null && isMandatory) return Result.Error(Error.Mandatory)
        if (value == null) return Result.Success(Success)

        if (minDate != null && value < minDate) return Result.Error(Error.MinDateError(minDate))
        if (maxDate != null && value > maxDate) return Result.Error(Error.MaxDateError(maxDate))

        return Result.Success(Success)
    }
}
