package de.tortanix.util

import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.TemporalAdjusters

object DateUtils {

    fun format(value: LocalDate, dateFormat: FormatStyle): String =
        DateTimeFormatter.ofLocalizedDate(dateFormat).format(value)

    /** A date expires after its day: on the day itself it is still valid. */
    fun isExpired(date: LocalDate): Boolean = LocalDate.now().isAfter(date)

    /** Full years from the date of birth until today. */
    fun toAge(dateOfBirth: LocalDate): Int = Period.between(dateOfBirth, LocalDate.now()).years

    fun toLastDayOfMonth(date: LocalDate): LocalDate = date.with(TemporalAdjusters.lastDayOfMonth())
}
