/*
 * Turns a tap on a slider item into an analytics event and sends it through the dispatch inherited
 * from EventLogger.
 */
package de.tortanix.slider.feature

import de.tortanix.analytics.AnalyticsRepository
import de.tortanix.analytics.EventLogger
import de.tortanix.analytics.EventParams
import de.tortanix.analytics.EventType
import de.tortanix.analytics.asEvent
import de.tortanix.slider.domain.model.Slider
import de.tortanix.slider.domain.model.SliderItem
import javax.inject.Inject

class SliderEventLogger @Inject constructor(
    analyticsRepository: AnalyticsRepository
) : EventLogger(analyticsRepository) {

    fun onClickSliderItem(slider: Slider, item: SliderItem) {
        val event = EventType.SLIDER_ITEM_VIEW.asEvent(item.toParams())
        dispatch(event)
    }

    /**
     * Only the item's title is mapped, as the event name, so no other item field reaches the
     * analytics event.
     */
    private fun SliderItem.toParams() = EventParams(name = title)
}
