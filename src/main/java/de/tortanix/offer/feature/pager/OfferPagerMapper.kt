/*
 * Builds pager state and items from domain offers. A list of offers maps one to one onto pager
 * items, and each new list or loading flag is copied into the immutable state.
 */
package de.tortanix.offer.feature.pager

import de.tortanix.offer.domain.model.Offer
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.toUiText

/**
 * A null list keeps the current items, so update(null, true) changes only the flags: items stay as
 * they are and emptyViewState becomes Loading.
 */
internal fun OfferPagerContract.State.update(items: List<OfferPagerContract.Item>?, isLoading: Boolean) = copy(
    items = items ?: this.items,
    emptyViewState = (if (isLoading) OfferPagerContract.EmptyViewState.Loading else OfferPagerContract.EmptyViewState.Default),
    isLoading = isLoading
)

internal fun List<Offer>.toItems(): List<OfferPagerContract.Item> {
    return map { offer -> offer.toItem() }
}

/**
 * A null description stays null rather than becoming empty text.
 */
private fun Offer.toItem(): OfferPagerContract.Item {
    return OfferPagerContract.Item(
        id,
        title.toUiText(),
        description?.toUiText(),
        url,
        imageUrl.toUiImage(),
    )
}
