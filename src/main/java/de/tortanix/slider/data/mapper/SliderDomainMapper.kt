/*
 * Converts domain sliders into database rows: one SliderEntity per slider holding only id and
 * title, and items flattened into a separate list tagged with their slider's id.
 */
package de.tortanix.slider.data.mapper

import de.tortanix.slider.data.db.entity.SliderEntity
import de.tortanix.slider.data.db.entity.SliderItemEntity
import de.tortanix.slider.domain.model.Slider

object SliderDomainMapper {
    fun List<Slider>.mapToEntityList(): List<SliderEntity> {
        return map { it.mapToEntity() }
    }

    fun Slider.mapToEntity(): SliderEntity {
        return SliderEntity(id, title)
    }

    fun List<Slider>.mapToSliderItemEntityList(): List<SliderItemEntity> {
        // Two sliders with 3 and 2 items give one list of 5 item entities.
        return flatMap { slider ->
            slider.items.map { sliderItem ->
                with(SliderItemDomainMapper) { sliderItem.mapToEntity(slider.id) }
            }
        }
    }
}
