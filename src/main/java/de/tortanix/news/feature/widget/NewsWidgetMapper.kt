/*
 * Maps news data into widget state and renders that state onto the widget's views. State.update
 * builds a new state from a News and a loading flag, setup wires clicks to actions, and setState
 * pushes the visibility, progress, header and content into the bound child views.
 */
package de.tortanix.news.feature.widget

import de.tortanix.news.domain.model.News
import de.tortanix.news.feature.view.NewsView
import de.tortanix.ui.image.setImage
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.showWithText
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.setLoading
import de.tortanix.ui.view.setVisible
import de.tortanix.whitelabel.feature.widget.HeaderContract
import de.tortanix.whitelabel.feature.widget.HeaderView
import de.tortanix.whitelabel.feature.widget.setAction
import de.tortanix.whitelabel.feature.widget.setState as setHeaderState

/**
 * copy keeps title and actionText. For example, a null news clears all content and hides the
 * widget, and a null subtitle falls back to the description.
 */
fun NewsWidgetContract.State.update(
    news: News?,
    isLoading: Boolean,
) = copy(
    headline = news?.title?.toUiText(),
    text = (news?.subtitle ?: news?.description)?.toUiText(),
    url = news?.url,
    image = news?.imageUrl?.toUiImage(),
    isLoading = isLoading,
    isVisible = news != null
)

/**
 * Call once after inflation; each later click sends its action to onEvent.
 */
fun NewsWidgetView.setup(onEvent: (NewsWidgetContract.Action) -> Unit) {
    with(viewBinding) {
        cardView.setOnClickListener { onEvent(NewsWidgetContract.Action.Click) }
        headerView.setAction { onEvent(NewsWidgetContract.Action.ClickAction) }
    }
}

/**
 * The visibility of the whole widget follows isVisible, so a state without news hides it even
 * while loading.
 */
fun NewsWidgetView.setState(state: NewsWidgetContract.State) {
    setVisible(state.isVisible)
    with(viewBinding) {
        progressBar.setLoading(state.isLoading)
        headerView.setState(state)
        newsView.setState(state)
    }
}

private fun HeaderView.setState(state: NewsWidgetContract.State) {
    setHeaderState(HeaderContract.State(state.title, state.actionText))
}

/**
 * showWithText receives a null headline or text when there is no news.
 */
private fun NewsView.setState(state: NewsWidgetContract.State) {
    title.showWithText(state.headline)
    text.showWithText(state.text)
    imageView.setImage(state.image)
}
