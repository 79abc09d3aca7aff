/*
 * Maps a leaflet's image strings to pager items and merges items and loading status into the pager
 * state.
 */
package de.tortanix.leaflet.feature.pager

import de.tortanix.leaflet.domain.model.Leaflet
import de.tortanix.leaflet.feature.pager.LeafletPagerContract.EmptyViewState
import de.tortanix.leaflet.feature.pager.LeafletPagerContract.Item
import de.tortanix.leaflet.feature.pager.LeafletPagerContract.State
import de.tortanix.ui.image.toUiImage

/**
 * A null items keeps the previous list, so a loading update leaves the pages already shown in
 * place.
 */
internal fun State.update(
    leaflet: Leaflet?,
    items: List<Item>?,
    isLoading: Boolean,
): State = copy(
    items = items ?: this.items,
    emptyViewState = if (isLoading) EmptyViewState.Loading else EmptyViewState.Default,
    isLoading = isLoading,
)

internal fun Leaflet.toItems(): List<Item> {
    // Keeps image order, one Item per image string.
    return images.map { it.toItem() }
}

private fun String.toItem(): Item {
    return Item(
        image = toUiImage(),
    )
}
