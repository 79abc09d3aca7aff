/*
 * Turns an API list response into domain sliders, with each item list converted through
 * SliderItemDtoMapper.
 */
package de.tortanix.slider.data.mapper

import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.slider.data.api.dto.SliderDto
import de.tortanix.slider.domain.model.Slider

object SliderDtoMapper {
    fun ListResponseDto<SliderDto>.mapToSliderList(): List<Slider> {
        return items.map { it.mapToSlider() }
    }

    fun SliderDto.mapToSlider(): Slider {
        // Passes name as the first Slider argument, the slot SliderEntityMapper fills with the
        // stored id.
        return Slider(name, title, with(SliderItemDtoMapper) { items.mapToSliderItemList() })
    }
}
