/*
 * Turns stored item rows back into domain items, dropping the slider id each row carries.
 */
package de.tortanix.slider.data.mapper

import de.tortanix.slider.data.db.entity.SliderItemEntity
import de.tortanix.slider.domain.model.SliderItem

object SliderItemEntityMapper {
    fun List<SliderItemEntity>.mapToSliderItemList(): List<SliderItem> {
        return map { it.mapToSliderItem() }
    }

    fun SliderItemEntity.mapToSliderItem(): SliderItem {
        // Arguments are positional, so they must follow SliderItem's constructor order, the same
        // order SliderItemDtoMapper names.
        return SliderItem(
            order,
            title,
            imageUrl,
            url,
            releaseDate,
            expirationDate
        )
    }
}
