/*
 * Turns leaflet domain models into list UI state. toItems maps each leaflet to an item with a
 * localized date line and its first image. update copies those items and the loading flag into the
 * state. getListModifier returns the sorting function for the state's chosen order. update does
 * not sort, so any ordering has to be applied to the leaflets before they are passed in.
 */
package de.tortanix.leaflet.feature.list

import de.tortanix.leaflet.domain.model.Leaflet
import de.tortanix.leaflet.feature.R
import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.UiTextBuilder
import de.tortanix.ui.text.toString
import de.tortanix.ui.text.toUiText
import java.time.LocalDateTime
import java.time.format.FormatStyle

fun LeafletListContract.State.getListModifier(): (List<Leaflet>) -> List<Leaflet> {
    return Sorting.getModifier(sortingOrder)
}

fun LeafletListContract.State.update(
    storeId: String?,
    leaflets: List<Leaflet>,
    isLoading: Boolean,
): LeafletListContract.State {
    // Only items and isLoading change; every other state field, including the sorting order, is
    // kept as is by copy.
    return copy(
        items = leaflets.toItems(),
        isLoading = isLoading,
    )
}

fun List<Leaflet>.toItems(): List<LeafletListContract.Item> {
    return map { leaflet ->
        // Upcoming leaflets show their start date, current ones their end date
        val text = UiTextBuilder().apply {
            // The clock is read while mapping, so the text does not change by itself once a start
            // date passes; a leaflet starting exactly now counts as current because isAfter is
            // strict.
            if (leaflet.validFrom.isAfter(LocalDateTime.now())) {
                append(R.string.leaflet_valid_from.toUiText(leaflet.validFrom.toLocalDate().toString(FormatStyle.MEDIUM)))
            } else {
                append(R.string.leaflet_valid_to.toUiText(leaflet.validTo.toLocalDate().toString(FormatStyle.MEDIUM)))
            }
        }
        // An empty image list gives a null image.
        LeafletListContract.Item(
            id = leaflet.id,
            title = leaflet.title.toUiText(),
            text = text,
            image = leaflet.images.firstOrNull()?.toUiImage()
        )
    }
}
