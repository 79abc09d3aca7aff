/*
 * Rebuilds domain sliders from database query results: each SliderResult carries a slider row plus
 * its item rows, which SliderItemEntityMapper converts before the slider is assembled.
 */
package de.tortanix.slider.data.mapper

import de.tortanix.slider.data.db.SliderResult
import de.tortanix.slider.data.db.entity.SliderEntity
import de.tortanix.slider.domain.model.Slider
import de.tortanix.slider.domain.model.SliderItem

object SliderEntityMapper {
    fun List<SliderResult>.mapToSliderList(): List<Slider> {
        return map { it.mapToSlider() }
    }

    fun SliderResult.mapToSlider(): Slider {
        return slider.mapToSlider(
            with(SliderItemEntityMapper) { items.mapToSliderItemList() }
        )
    }

    /**
     * Items come in as a parameter because the SliderEntity row stores only id and title.
     */
    fun SliderEntity.mapToSlider(items: List<SliderItem>): Slider {
        return Slider(id, title, items)
    }
}
