package de.tortanix.util

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.FormatStyle
import java.time.temporal.Temporal
import kotlin.time.Duration
import kotlin.time.toJavaDuration

object DateTimeUtils {

    /**
     * Reads an ISO date-time, with or without offset, or a plain ISO date (start of day); null if none fits.
     */
    fun parseDateTime(value: String): LocalDateTime? =
        parse { LocalDateTime.parse(value, DateTimeFormatter.ISO_LOCAL_DATE_TIME) }
            ?: parseOffsetDateTime(value)?.atZoneSameInstant(ZoneId.systemDefault())?.toLocalDateTime()
            ?: parse { LocalDate.parse(value, DateTimeFormatter.ISO_DATE).atStartOfDay() }

    /**
     * Reads an ISO date-time with offset; a date-time without one is taken in the system zone.
     */
    fun parseOffsetDateTime(value: String): OffsetDateTime? =
        parse { OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME) }
            ?: parse { LocalDateTime.parse(value, DateTimeFormatter.ISO_LOCAL_DATE_TIME).atZone(ZoneId.systemDefault()).toOffsetDateTime() }

    fun format(value: Temporal, dateFormat: FormatStyle, timeFormat: FormatStyle): String =
        DateTimeFormatter.ofLocalizedDateTime(dateFormat, timeFormat).withZone(ZoneId.systemDefault()).format(value)

    /** Expired once the time has passed. */
    fun isExpired(date: LocalDateTime): Boolean = LocalDateTime.now().isAfter(date)

    /** Milliseconds since the epoch, in the system zone. */
    fun Long.toLocalDateTime(): LocalDateTime =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneId.systemDefault())

    /** Outdated once more than the interval has passed since this time. */
    fun LocalDateTime.isOutdated(interval: Duration): Boolean =
        LocalDateTime.now().isAfter(plus(interval.toJavaDuration()))

    private inline fun <T> parse(block: () -> T): T? = try {
        block()
    } catch (e: DateTimeParseException) {
        null
    }
}
