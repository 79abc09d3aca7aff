/*
 * Turns a merchant's opening hours into display text, with one line per open summary, each written
 * as days, a colon, then comma-separated time ranges. toUiText drives the walk: each summary goes
 * through append, which calls the day helpers and then appendTimeRanges, and each time is reparsed
 * from the API pattern into the shorter display pattern. Both SimpleDateFormat instances are
 * fields reused on every call, and SimpleDateFormat holds mutable parsing state, so one instance
 * is not meant for concurrent use.
 */
package de.tortanix.store.feature

import androidx.annotation.StringRes
import de.tortanix.log.Log
import de.tortanix.merchant.domain.model.OpeningHours
import de.tortanix.merchant.domain.model.OpeningHours.Summary
import de.tortanix.merchant.domain.model.OpeningHours.TimeRange
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.UiTextBuilder
import de.tortanix.ui.text.appendIfNotEmpty
import de.tortanix.ui.text.appendLineIfNotEmpty
import de.tortanix.ui.text.toUiText
import java.time.DayOfWeek
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class OpeningHoursFormat(
    private val openingHours: OpeningHours,
    private val sourceTimeFormat: SimpleDateFormat = SimpleDateFormat(API_TIME_FORMAT, Locale.getDefault()),
    private val targetTimeFormat: SimpleDateFormat = SimpleDateFormat(DEFAULT_TIME_FORMAT, Locale.getDefault())
) {

    fun toUiText(): UiText {
        // Closed summaries are dropped, so a store closed on every summary yields a builder with
        // nothing appended.
        val summary = openingHours.summary
            .filter { summary -> summary.isOpen }
            .toList()

        return UiTextBuilder().apply {
            summary.forEach {
                // This is called before every summary, including the first, so where line breaks
                // land depends on that helper's empty check.
                appendLineIfNotEmpty()
                append(it)
            }
        }
    }

    /**
     * Produces e.g. "Mon – Fri: 09:00 – 18:00", with the day labels coming from string resources.
     */
    private fun UiTextBuilder.append(summary: Summary) {
        appendDays(summary.days, summary.startDay, summary.endDay)
        append(": ")
        appendTimeRanges(summary.hours)
    }

    private fun UiTextBuilder.appendTimeRanges(timeRanges: List<TimeRange>) {
        // A fresh builder is used so the separator check sees only the ranges, not the day text
        // already written to the outer builder.
        val uiText: UiText = UiTextBuilder().apply {
            timeRanges.forEach {
                appendIfNotEmpty(", ")
                appendTimeRange(it)
            }
        }
        append(uiText)
    }

    /**
     * If either end fails to parse, the whole range is left out rather than shown with one side
     * only.
     */
    private fun UiTextBuilder.appendTimeRange(timeRange: TimeRange) {
        val from = formatTime(timeRange.from)
        val to = formatTime(timeRange.to)
        if (from != null && to != null) {
            append(from)
            append(" – ")
            append(to)
        }
    }

    /**
     * For example, "09:30:00" parses with HH:mm:ss and formats to "09:30". Input without seconds,
     * such as "09:30", throws ParseException, which is logged and gives null.
     */
    private fun formatTime(time: String): String? {
        var text: String? = null
        try {
            sourceTimeFormat.parse(time)?.let {
                text = targetTimeFormat.format(it)
            }
        } catch (ex: ParseException) {
            Log.warning(this, ex)
        }
        return text
    }

    private fun UiTextBuilder.appendDays(
        days: List<DayOfWeek>?,
        startDay: DayOfWeek?,
        endDay: DayOfWeek?
    ) {
        // An explicit day list wins over start and end even when it is empty. An empty list writes
        // nothing before ": ".
        if (days != null) {
            appendDays(days)
        } else {
            appendDays(startDay, endDay)
        }
    }

    private fun UiTextBuilder.appendDays(days: List<DayOfWeek>) {
        val uiText: UiText = UiTextBuilder().apply {
            days.forEach {
                appendIfNotEmpty(", ")
                append(it.asString())
            }
        }
        append(uiText)
    }

    private fun UiTextBuilder.appendDays(
        startDay: DayOfWeek?,
        endDay: DayOfWeek?
    ) {
        // If one end is missing, the other day is shown alone. If both are missing, the
        // not_available text is shown instead.
        if (startDay == null && endDay == null) {
            append(toUiText(R.string.not_available))
        } else if (startDay == null) {
            append(endDay.asString())
        } else if (endDay == null) {
            append(startDay.asString())
        } else {
            append(startDay.asString())
            append(" – ")
            append(endDay.asString())
        }
    }

    /**
     * A null day resolves to the not_available resource through asStringRes.
     */
    private fun DayOfWeek?.asString(): UiText {
        return toUiText(asStringRes(this))
    }

    @StringRes
    private fun asStringRes(day: DayOfWeek?): Int {
        // The else branch is reached only by null, because all seven DayOfWeek values are listed.
        return when (day) {
            DayOfWeek.MONDAY -> R.string.monday_abbr
            DayOfWeek.TUESDAY -> R.string.tuesday_abbr
            DayOfWeek.WEDNESDAY -> R.string.wednesday_abbr
            DayOfWeek.THURSDAY -> R.string.thursday_abbr
            DayOfWeek.FRIDAY -> R.string.friday_abbr
            DayOfWeek.SATURDAY -> R.string.saturady_abbr
            DayOfWeek.SUNDAY -> R.string.sunday_abbr
            else -> R.string.not_available
        }
    }

    companion object {
        /**
         * The API pattern carries seconds, and the display pattern drops them.
         */
        const val DEFAULT_TIME_FORMAT = "HH:mm"
        const val API_TIME_FORMAT = "HH:mm:ss"
    }
}
