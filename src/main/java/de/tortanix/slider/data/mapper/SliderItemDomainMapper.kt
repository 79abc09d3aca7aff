/*
 * Converts domain slider items into database rows tagged with the owning slider's id.
 */
package de.tortanix.slider.data.mapper

import de.tortanix.slider.data.db.entity.SliderItemEntity
import de.tortanix.slider.domain.model.SliderItem

object SliderItemDomainMapper {
    fun List<SliderItem>.mapToEntityList(sliderId: String): List<SliderItemEntity> {
        return map { it.mapToEntity(sliderId) }
    }

    fun SliderItem.mapToEntity(sliderId: String): SliderItemEntity {
        return SliderItemEntity(
            id = sliderId,
            order = order,
            title = title,
            imageUrl = imageUrl,
            url = url,
            releaseDate = releaseDate,
            expirationDate = expirationDate
        )
    }
}
