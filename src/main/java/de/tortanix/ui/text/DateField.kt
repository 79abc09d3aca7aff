/*
 * Immutable state of a date input: the selected date, its allowed range, the shown text, the
 * label, the error and an optional validator.
 */
package de.tortanix.ui.text

import de.tortanix.ui.text.validation.Validator
import java.time.LocalDate

data class DateField(
    val date: LocalDate? = null,
    val minDate: LocalDate? = null,
    val maxDate: LocalDate? = null,
    val text: UiText = UiText.Empty,
    val label: UiText?,
    val error: UiText? = null,
    val validator: Validator<LocalDate?>? = null
) : FormField
