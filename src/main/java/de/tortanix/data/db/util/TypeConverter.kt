/*
 * Converts string lists and date-time values to and from strings, with null passing through
 * unchanged in both directions. Lists go through the project's Json serializer. Dates are written
 * with ISO formatters and read back through the DateTimeUtils parsers.
 */
package de.tortanix.data.db.util

import com.google.gson.reflect.TypeToken
import de.tortanix.data.serialization.Gson
import de.tortanix.data.serialization.Json
import de.tortanix.util.DateTimeUtils
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

@Suppress("unused", "MemberVisibilityCanBePrivate", "SameParameterValue")
object TypeConverter {
    fun fromStringList(value: List<String>?): String? {
        return if (value == null) {
            null
        } else with(Json) { value.serialize() }
    }

    @JvmStatic
    fun toStringList(value: String?): List<String>? {
        return if (value == null) {
            null
        } else {
            // An anonymous TypeToken subclass keeps the generic List<String> type, which a plain
            // class literal would lose to erasure.
            val type: Type = object : TypeToken<List<String>>() {}.type
            with(Json) { Gson.deserialize<List<String>>(value, type).onDeserialized() }
        }
    }

    @JvmStatic
    fun fromLocalDateTime(value: LocalDateTime?): String? {
        return value?.format(DateTimeFormatter.ISO_DATE_TIME)
    }

    @JvmStatic
    fun toLocalDateTime(value: String?): LocalDateTime? {
        return value?.let { DateTimeUtils.parseDateTime(it) }
    }

    @JvmStatic
    fun fromLocalDate(value: LocalDate?): String? {
        return value?.format(DateTimeFormatter.ISO_DATE)
    }

    @JvmStatic
    fun toLocalDate(value: String?): LocalDate? {
        // Parses through the date-time parser, then drops the time part.
        return value?.let { DateTimeUtils.parseDateTime(it)?.toLocalDate() }
    }

    @JvmStatic
    fun fromOffsetDateTime(value: OffsetDateTime?): String? {
        // The text keeps the value's own offset rather than normalising it.
        return value?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    @JvmStatic
    fun toOffsetDateTime(value: String?): OffsetDateTime? {
        return value?.let { DateTimeUtils.parseOffsetDateTime(it) }
    }
}
