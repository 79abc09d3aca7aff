/*
 * Turns slider domain data into widget state, moves the selected page forward, and renders that
 * state onto the slider views. update rebuilds the state from new data and keeps the old title and
 * items when inputs are null. setup sends adapter events and page selection to one onEvent
 * handler, and setState pushes visibility, loading, header and items to the views.
 */
package de.tortanix.slider.feature.widget

import de.tortanix.slider.domain.model.Slider
import de.tortanix.slider.domain.model.SliderItem
import de.tortanix.ui.image.setImage
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.pager.onPageSelected
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.hide
import de.tortanix.ui.view.setLoading
import de.tortanix.ui.view.setVisible
import de.tortanix.whitelabel.feature.widget.HeaderContract
import de.tortanix.whitelabel.feature.widget.HeaderView
import de.tortanix.whitelabel.feature.widget.setState

/**
 * Elvis binds tighter than ||, so isVisible is true when the new list is non-empty or the previous
 * state held items. A null list keeps both the old items and the old index.
 */
fun SliderWidgetContract.State.update(
    slider: Slider?,
    items: List<SliderWidgetContract.Item>?,
    isLoading: Boolean
) = copy(
    title = slider?.title?.toUiText() ?: this.title,
    currentIndex = calculateNewIndex(items),
    items = items ?: this.items,
    isLoading = isLoading,
    isVisible = items?.isNotEmpty() ?: false || this.items.isNotEmpty()
)

/**
 * Lists compare with equals, so an equal list sent again keeps the user's position, while any
 * different non-empty list jumps back to page 0.
 */
private fun SliderWidgetContract.State.calculateNewIndex(newItems: List<SliderWidgetContract.Item>?) = when {
    newItems == null -> currentIndex // no new items return current state
    newItems == this.items -> currentIndex // no changes
    newItems.isEmpty() -> null // clear index
    else -> 0 // reset to the first item
}

/**
 * Wraps around: with 3 items, index 1 gives 2 and index 2 gives 0. After the null check
 * currentIndex is smart-cast, so the sum is non-null.
 */
fun SliderWidgetContract.State.calculateNextIndex() = when {
    this.items.isEmpty() -> null // nothing to select
    this.currentIndex == null -> 0 // start at beginning
    this.items.size == 1 -> 0 // start at beginning
    this.items.size == this.currentIndex + 1 -> 0 // start again at beginning
    else -> this.currentIndex + 1 // select the next item
}

fun List<SliderItem>.toItems() = this.map { it.toItem() }

private fun SliderItem.toItem() = SliderWidgetContract.Item(
    order = this.order,
    name = this.title.toUiText(),
    image = this.imageUrl.toUiImage(),
    url = this.url
)

fun SliderWidgetView.setup(onEvent: (SliderWidgetContract.Action) -> Unit) {
    val headerView = viewBinding.headerView

    headerView.hide()

    // viewpager
    val pagerView = viewBinding.pagerView
    // The adapter gets the same onEvent, so item actions and page selections reach one handler.
    pagerView.adapter = SliderItemPagerAdapter(onEvent)
    pagerView.setSmoothScroll(true)

    // listeners
    pagerView.onPageSelected { index ->
        onEvent(SliderWidgetContract.Action.PageSelected(index))
    }
}

fun SliderItemPagerItemView.setState(state: SliderWidgetContract.Item) {
    viewBinding.itemView.imageView.setImage(state.image)
}

fun SliderWidgetView.setState(state: SliderWidgetContract.State) {
    setVisible(state.isVisible)

    // header
    viewBinding.progressBar.setLoading(state.isLoading)
    viewBinding.headerView.setState(state)
    // The header is filled with the title and action text, then hidden again as in setup, so it
    // stays invisible.
    viewBinding.headerView.hide()

    // viewpager
    viewBinding.pagerView.updateItems(state.items, state.currentIndex ?: 0)
}

private fun HeaderView.setState(state: SliderWidgetContract.State) {
    this.setState(
        HeaderContract.State(
            title = state.title,
            action = state.actionText
        )
    )
}

@Suppress("NOTHING_TO_INLINE")
private inline fun SliderWidgetView.getAdapter() = viewBinding.pagerView.adapter as SliderItemPagerAdapter
