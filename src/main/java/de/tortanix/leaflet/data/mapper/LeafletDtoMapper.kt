package de.tortanix.leaflet.data.mapper

import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.leaflet.data.api.dto.LeafletDto
import de.tortanix.leaflet.domain.model.Leaflet

import java.time.LocalDateTime
import java.time.LocalTime

object LeafletDtoMapper {
    fun ListResponseDto<LeafletDto>.mapToLeafletList(): List<Leaflet> =
        items.mapToLeafletList()

    fun List<LeafletDto>.mapToLeafletList(): List<Leaflet> {
        val result = arrayListOf<Leaflet>()
        for (leaflet: LeafletDto in this) {
            result.add(leaflet.mapToLeaflet())
        }
        return result
    }

    /**
     * A null stores becomes an empty list. The start date is set to LocalTime.MIN and the end
     * date to LocalTime.MAX, which is 23:59:59.999999999 of that day.
     */
    fun LeafletDto.mapToLeaflet(): Leaflet {
        return Leaflet(
            id,
            stores.orEmpty(),
            title,
            images,
            releaseDate,
            LocalDateTime.of(validFrom, LocalTime.MIN),
            LocalDateTime.of(validTo, LocalTime.MAX)
        )
    }
}
