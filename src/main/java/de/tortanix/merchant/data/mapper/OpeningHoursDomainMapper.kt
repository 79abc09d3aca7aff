/*
 * Converts domain OpeningHours into an OpeningHoursDto and stores it as a JSON string, mapping
 * each day, summary and time range to its DTO counterpart. mapToEntity is the entry point: it
 * builds the DTO through mapToDto, which hands off to the day, summary, weekday and time-range
 * mappings.
 */
package de.tortanix.merchant.data.mapper

import de.tortanix.data.serialization.Json
import de.tortanix.merchant.data.api.dto.OpeningHoursDto
import de.tortanix.merchant.domain.model.OpeningHours

import java.time.DayOfWeek

object OpeningHoursDomainMapper {

    /**
     * The entity form is the DTO's JSON text, produced by Json.serialize.
     */
    fun OpeningHours.mapToEntity(): String {
        return Json.serialize(mapToDto())
    }

    fun OpeningHours.mapToDto(): OpeningHoursDto {
        // The summarized texts are always written empty, and days without hours stay null.
        return OpeningHoursDto(
            monday = monday?.mapToDto(),
            tuesday = tuesday?.mapToDto(),
            wednesday = wednesday?.mapToDto(),
            thursday = thursday?.mapToDto(),
            friday = friday?.mapToDto(),
            saturday = saturday?.mapToDto(),
            sunday = sunday?.mapToDto(),
            summary = summary.map { it.mapToDto() },
            summarized = emptyList(),
        )
    }

    fun OpeningHours.DailyHours.mapToDto(): OpeningHoursDto.DailyHoursDto {
        return OpeningHoursDto.DailyHoursDto(
            state = if (open) {
                OpeningHoursDto.StateDto.OPEN
            } else {
                OpeningHoursDto.StateDto.CLOSED
            },
            timeRanges = hours.mapToDtoList()
        )
    }

    fun OpeningHours.Summary.mapToDto(): OpeningHoursDto.SummaryDto {
        return OpeningHoursDto.SummaryDto(
            state = if (isOpen) {
                OpeningHoursDto.StateDto.OPEN
            } else {
                OpeningHoursDto.StateDto.CLOSED
            },
            displaySequence = if (days == null) {
                OpeningHoursDto.SummaryDto.DisplaySequenceDto.SPAN
            } else {
                OpeningHoursDto.SummaryDto.DisplaySequenceDto.LIST
            },
            startDay = startDay?.mapToDto(),
            endDay = endDay?.mapToDto(),
            days = days?.map { it.mapToDto() },
            timeRanges = hours.mapToDtoList(),
        )
    }

    // Relies on DaysOfWeekDto declaring its days in the same order as DayOfWeek.
    fun DayOfWeek.mapToDto(): OpeningHoursDto.DaysOfWeekDto {
        // MONDAY has ordinal 0 and maps to the first entry, and SUNDAY has ordinal 6 and maps to
        // the seventh.
        return OpeningHoursDto.DaysOfWeekDto.entries[ordinal]
    }

    fun List<OpeningHours.TimeRange>.mapToDtoList(): List<OpeningHoursDto.TimeRangeDto> {
        return map { it.mapToDto() }
    }

    fun OpeningHours.TimeRange.mapToDto(): OpeningHoursDto.TimeRangeDto {
        return OpeningHoursDto.TimeRangeDto(
            from = from,
            to = to,
        )
    }
}
