/*
 * Maps domain offers to list items and folds a load result into the screen state.
 */
package de.tortanix.offer.feature.list

import de.tortanix.offer.domain.model.Offer
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.toUiText

/**
 * A null items list keeps the current items, so a loading update without data leaves the list in
 * place; the empty text follows the loading flag.
 */
fun OfferListContract.State.update(
  items: List<OfferListContract.Item>?,
  isLoading: Boolean
) = copy(
  items = items ?: this.items,
  emptyViewState = when (isLoading) {
    true -> OfferListContract.EmptyViewState.Loading
    else -> OfferListContract.EmptyViewState.Default
  },
  isLoading = isLoading
)

fun List<Offer>.toItems() = this.map(Offer::toListItem)

private fun Offer.toListItem() = OfferListContract.Item(
  id = id,
  title = title.toUiText(),
  description = description?.toUiText(),
  url = url,
  image = imageUrl.toUiImage(),
)
