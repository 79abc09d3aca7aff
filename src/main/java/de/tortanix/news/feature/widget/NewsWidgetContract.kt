/*
 * Declares the news widget's contract: the user actions the view reports, one-shot effects for
 * messages and navigation, and the immutable state the view renders.
 */
package de.tortanix.news.feature.widget

import de.tortanix.app.ui.message.Message
import de.tortanix.news.domain.model.News
import de.tortanix.news.feature.R
import de.tortanix.ui.image.UiImage
import de.tortanix.ui.text.UiText
import de.tortanix.ui.text.toUiText

object NewsWidgetContract {

    /**
     * Click comes from the card, ClickAction from the header's action.
     */
    sealed interface Action {
        data object Click : Action
        data object ClickAction : Action
        data object Refresh : Action
    }

    sealed interface Effect {
        data class DisplayMessage(val message: Message) : Effect
        data object NavigateToNewsList : Effect
        data class NavigateToNewsDetails(val news: News) : Effect
    }

    /**
     * By default, title and action label come from string resources, while the widget stays hidden
     * and not loading until news content is supplied.
     */
    data class State(
        val title: UiText? = R.string.news.toUiText(),
        val actionText: UiText? = R.string.action_more.toUiText(),
        val headline: UiText? = null,
        val text: UiText? = null,
        val url: String? = null,
        val image: UiImage? = null,
        val isLoading: Boolean = false,
        val isVisible: Boolean = false,
    )

}
