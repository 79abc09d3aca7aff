/*
 * Converts API item DTOs into domain items, copying every field but widening the expiration date
 * to a date-time.
 */
package de.tortanix.slider.data.mapper

import de.tortanix.slider.data.api.dto.SliderItemDto
import de.tortanix.slider.domain.model.SliderItem
import java.time.LocalDateTime
import java.time.LocalTime

object SliderItemDtoMapper {
    fun List<SliderItemDto>.mapToSliderItemList(): List<SliderItem> {
        return map { it.mapToSliderItem() }
    }

    fun SliderItemDto.mapToSliderItem(): SliderItem {
        return SliderItem(
            order = order,
            title = title,
            imageUrl = imageUrl,
            url = url,
            releaseDate = releaseDate,
            expirationDate = LocalDateTime.of(expirationDate, LocalTime.MAX)
        )
    }
}
