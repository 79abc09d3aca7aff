/*
 * Failure reasons from DateValidator; each bound error carries the date limit that was crossed.
 */
package de.tortanix.ui.text.validation

import java.time.LocalDate

sealed interface Error {

    data object Mandatory : Error

    data class MinDateError(val minDate: LocalDate) : Error

    data class MaxDateError(val maxDate: LocalDate) : Error
}
