/*
 * Picks the first slider whose id matches, ignoring case; the companion invoke builds the filter
 * and returns its invoke() result.
 */
package de.tortanix.slider.data.filter

import de.tortanix.data.filter.ItemFilter
import de.tortanix.slider.domain.model.Slider

class SliderByIdFilter private constructor(val id: String) : ItemFilter<Slider>() {
    override fun filter(source: List<Slider>): Slider? {
        // Returns null for an empty list or no match; id "abc" matches "ABC".
        return source.firstOrNull { it.id.equals(id, ignoreCase = true) }
    }

    companion object {
        operator fun invoke(id: String) = SliderByIdFilter(id).invoke()
    }
}
