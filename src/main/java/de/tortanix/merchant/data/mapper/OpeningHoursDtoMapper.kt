/*
 * Converts the opening-hours DTO from the API into the domain OpeningHours model. Each weekday
 * present in the DTO goes through mapToDailyHours, and absent weekdays stay null. Each summary
 * entry goes through mapToSummary, and an absent summary becomes an empty list. Both paths share
 * mapToTimeRangeList for their hour ranges.
 */
package de.tortanix.merchant.data.mapper

import de.tortanix.merchant.data.api.dto.OpeningHoursDto
import de.tortanix.merchant.domain.model.OpeningHours
import java.time.DayOfWeek
import kotlin.enums.enumEntries

object OpeningHoursDtoMapper {

    fun OpeningHoursDto.mapToOpeningHours() = OpeningHours(
        monday = monday?.mapToDailyHours(),
        tuesday = tuesday?.mapToDailyHours(),
        wednesday = wednesday?.mapToDailyHours(),
        thursday = thursday?.mapToDailyHours(),
        friday = friday?.mapToDailyHours(),
        saturday = saturday?.mapToDailyHours(),
        sunday = sunday?.mapToDailyHours(),
        summary = summary?.map { it.mapToSummary() }.orEmpty(),
    )

    /**
     * A day counts as open only when its state is OPEN, so any other or missing state gives false.
     * Missing time ranges give an empty list.
     */
    fun OpeningHoursDto.DailyHoursDto.mapToDailyHours() = OpeningHours.DailyHours(
        open = state == OpeningHoursDto.StateDto.OPEN,
        hours = timeRanges?.mapToTimeRangeList().orEmpty(),
    )

    fun OpeningHoursDto.SummaryDto.mapToSummary(): OpeningHours.Summary {
        val open = state == OpeningHoursDto.StateDto.OPEN
        val start = startDay?.mapToDayOfWeek()
        val end = endDay?.mapToDayOfWeek()
        // The explicit day list is kept only for the LIST display sequence; otherwise days is null
        // and only startDay and endDay are carried over.
        val days = if (displaySequence == OpeningHoursDto.SummaryDto.DisplaySequenceDto.LIST)
            days?.map { it.mapToDayOfWeek() } else null
        val times = timeRanges.mapToTimeRangeList()
        return OpeningHours.Summary(
            isOpen = open,
            startDay = start,
            endDay = end,
            days = days,
            hours = times,
        )
    }

    /**
     * Relies on DaysOfWeekDto declaring its constants in DayOfWeek order, so ordinal 0 maps to
     * MONDAY and ordinal 6 to SUNDAY.
     */
    fun OpeningHoursDto.DaysOfWeekDto.mapToDayOfWeek() =
        enumEntries<DayOfWeek>()[ordinal]

    fun List<OpeningHoursDto.TimeRangeDto>.mapToTimeRangeList() =
        map { it.mapToTimeRange() }

    fun OpeningHoursDto.TimeRangeDto.mapToTimeRange() = OpeningHours.TimeRange(
        from = from,
        to = to,
    )
}
