package de.tortanix.bela.presentation.main

import de.tortanix.bela.whitelabel.databinding.ContentMainLoyaltyBinding
import de.tortanix.slider.feature.widget.SliderWidgetContract
import de.tortanix.slider.feature.widget.setState
import de.tortanix.slider.feature.widget.setup

/**
 * Sets up the pull-to-refresh and the slider widget view.
 *
 * @param onEvent Forwards any event coming from this view to the view model by the onEvent callback.
 */
fun ContentMainLoyaltyBinding.setup(onEvent: (SliderWidgetContract.Action) -> Unit) {
    swipeRefreshLayout.setOnRefreshListener {
        onEvent(SliderWidgetContract.Action.Refresh)
        // The refresh indicator is stopped right after the event is sent, without waiting for the
        // reload to finish.
        swipeRefreshLayout.stop()
    }

    // Refresh and widget events both go to the same onEvent handler.
    sliderWidget.setup(onEvent)
}

/**
 * Sets the UI state.
 *
 * @param state Actual UI state.
 */
fun ContentMainLoyaltyBinding.setState(state: SliderWidgetContract.State) {
    sliderWidget.setState(state)
}
