/*
 * Extension functions that turn OffsetDateTime, LocalDateTime and LocalDate values into display
 * strings and UiText. Each type gets a style-based overload that delegates to DateTimeUtils or
 * DateUtils, a pattern-string overload built on DateTimeFormatter.ofPattern, and a toUiText that
 * wraps the style-based string. The defaults are a LONG date and a MEDIUM time.
 */
package de.tortanix.ui.text

import de.tortanix.util.DateTimeUtils
import de.tortanix.util.DateUtils
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * A call of toString() with no arguments resolves to the member function, not this extension, so
 * these defaults only take effect when at least one argument is passed.
 */
fun OffsetDateTime.toString(dateFormat: FormatStyle = FormatStyle.LONG, timeFormat: FormatStyle = FormatStyle.MEDIUM) =
    DateTimeUtils.format(this, dateFormat, timeFormat)

/**
 * ofPattern throws IllegalArgumentException for a malformed pattern.
 */
fun OffsetDateTime.toString(format: String): String = this.format(DateTimeFormatter.ofPattern(format))

fun OffsetDateTime.toUiText(
    dateFormat: FormatStyle = FormatStyle.LONG,
    timeFormat: FormatStyle = FormatStyle.MEDIUM
): UiText = this.toString(dateFormat, timeFormat).toUiText()

fun LocalDateTime.toString(dateFormat: FormatStyle = FormatStyle.LONG, timeFormat: FormatStyle = FormatStyle.MEDIUM) =
    DateTimeUtils.format(this, dateFormat, timeFormat)

fun LocalDateTime.toString(format: String): String = this.format(DateTimeFormatter.ofPattern(format))

fun LocalDateTime.toUiText(
    dateFormat: FormatStyle = FormatStyle.LONG,
    timeFormat: FormatStyle = FormatStyle.MEDIUM
): UiText = this.toString(dateFormat, timeFormat).toUiText()

fun LocalDate.toString(dateFormat: FormatStyle = FormatStyle.LONG) =
    DateUtils.format(this, dateFormat)

/**
 * Time letters such as "HH" throw at format time, because LocalDate has no time fields.
 */
fun LocalDate.toString(format: String): String = this.format(DateTimeFormatter.ofPattern(format))

fun LocalDate.toUiText(dateFormat: FormatStyle = FormatStyle.LONG): UiText = this.toString(dateFormat).toUiText()

/**
 * Uses MEDIUM, shorter than the LONG default of toUiText.
 */
fun LocalDate.getDisplayText(): UiText {
    return toString(FormatStyle.MEDIUM).toUiText()
}
