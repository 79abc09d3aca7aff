/*
 * Defines the slider widget's screen state, one-shot effects, user actions and per-page UI model,
 * shared by the adapter and the view models.
 */
package de.tortanix.slider.feature.widget

import de.tortanix.app.ui.message.Message
import de.tortanix.slider.domain.model.SliderItem
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.text.UiText

object SliderWidgetContract {
    /**
     * The defaults describe a hidden, idle widget with no items and no selected page.
     */
    data class State(
        val title: UiText? = null,
        val actionText: UiText? = null,
        val currentIndex: Int? = null,
        val items: List<Item> = emptyList(),
        val isLoading: Boolean = false,
        val isVisible: Boolean = false
    )

    interface Effect {
        data class NavigateToItem(val item: SliderItem) : Effect
        data class DisplayMessage(val message: Message) : Effect
    }

    interface Action {
        data class PageSelected(val index: Int) : Action
        /**
         * The index points into State.items and comes from the pager adapter's position.
         */
        data class ClickItem(val index: Int) : Action

        data object Refresh : Action
        data object StartTimer : Action
        data object StopTimer : Action
    }

    /**
     * url is nullable, so a page may carry no link.
     */
    data class Item(
        val order: Int,
        val name: UiText,
        val image: UiImage,
        val url: String?
    )
}
