/*
 * Fixes the shared slider widget view model to the slider id "loyalty_campaigns" and passes the
 * injected use case and logger straight through.
 */
package de.tortanix.slider.feature.widget

import de.tortanix.slider.domain.usecase.GetSliderUseCase
import de.tortanix.slider.feature.SliderEventLogger
import javax.inject.Inject

class LoyaltySliderWidgetViewModel @Inject constructor(
    getSlider: GetSliderUseCase,
    eventLogger: SliderEventLogger
) : SliderWidgetViewModel(
    id = ID,
    getSlider = getSlider,
    eventLogger = eventLogger
) {
    companion object {
        const val ID = "loyalty_campaigns"
    }
}
