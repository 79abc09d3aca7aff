/*
 * Turns domain offers into widget items, folds new data into State and pushes State onto the
 * widget's views. Call setup first so that the adapter and the header action report through one
 * callback. setState then refreshes the adapter, the widget's visibility, the progress bar and the
 * header from a single State.
 */
package de.tortanix.offer.feature.widget

import de.tortanix.offer.domain.model.Offer
import de.tortanix.offer.feature.widget.OfferWidgetContract.Action
import de.tortanix.offer.feature.widget.OfferWidgetContract.Action.ClickAction
import de.tortanix.offer.feature.widget.OfferWidgetContract.EmptyViewState.Default
import de.tortanix.offer.feature.widget.OfferWidgetContract.EmptyViewState.Loading
import de.tortanix.offer.feature.widget.OfferWidgetContract.Item
import de.tortanix.offer.feature.widget.OfferWidgetContract.State
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.toUiText
import de.tortanix.ui.view.setLoading
import de.tortanix.ui.view.setVisible
import de.tortanix.whitelabel.feature.widget.HeaderContract
import de.tortanix.whitelabel.feature.widget.HeaderView
import de.tortanix.whitelabel.feature.widget.setAction
import de.tortanix.whitelabel.feature.widget.setState

fun List<Offer>.toItems() = map { it.toItem() }

/**
 * A null items argument keeps the current list, so a loading update leaves the offers already
 * shown in place. For example, update(null, true) keeps items and switches the empty view to
 * Loading.
 */
fun State.update(items: List<Item>?, isLoading: Boolean) = copy(
  items = items ?: this.items,
  emptyViewState = if (isLoading) Loading else Default,
  isLoading = isLoading,
)

private fun Offer.toItem(): Item {
  return Item(id, title.toUiText(), imageUrl.toUiImage())
}

fun OfferPreviewWidgetView.setup(onEvent: (Action) -> Unit) {
  adapter.onEvent = onEvent
  viewBinding.headerView.setAction {
    onEvent(ClickAction)
  }
}

fun OfferPreviewWidgetView.setState(state: State) {
  adapter.update(state.items)
  // The widget is hidden whenever items is empty, whatever the value of isLoading.
  setVisible(state.items.isNotEmpty())
  viewBinding.progressBar.setLoading(state.isLoading)
  viewBinding.headerView.setState(state)
}

private fun HeaderView.setState(state: State) {
  setState(HeaderContract.State(state.title, state.actionText))
}

/**
 * The cast throws if previewView holds an adapter other than OfferPreviewAdapter.
 */
private val OfferPreviewWidgetView.adapter get() = viewBinding.previewView.adapter as OfferPreviewAdapter
