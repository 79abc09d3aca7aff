/*
 * Requests a date picker at date, optionally bounded, returning the chosen date through onDate.
 */
package de.tortanix.app.ui.dialog

import java.time.LocalDate

data class DatePicker(
    val date: LocalDate,
    val minDate: LocalDate? = null,
    val maxDate: LocalDate? = null,
    override val screenName: String? = null,
    val onDate: (LocalDate) -> Unit
) : Dialog
