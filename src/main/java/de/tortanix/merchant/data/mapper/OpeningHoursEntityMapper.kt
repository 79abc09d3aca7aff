/*
 * Turns a stored JSON string back into OpeningHours. It deserializes the string with Gson into an
 * OpeningHoursDto, passes that through Json.onDeserialized, then reuses OpeningHoursDtoMapper; a
 * null DTO yields null.
 */
package de.tortanix.merchant.data.mapper

import de.tortanix.data.serialization.Gson
import de.tortanix.data.serialization.Json
import de.tortanix.merchant.data.api.dto.OpeningHoursDto
import de.tortanix.merchant.domain.model.OpeningHours

object OpeningHoursEntityMapper {

    fun String.mapToOpeningHours(): OpeningHours? = with(OpeningHoursDtoMapper) {
        val dto = Json.onDeserialized(
            Gson.deserialize<OpeningHoursDto?>(this@mapToOpeningHours, OpeningHoursDto::class.java)
        ) as OpeningHoursDto?
        dto?.mapToOpeningHours()
    }
}
