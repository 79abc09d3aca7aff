/*
 * Rebuilds domain Leaflets from query results by combining each stored leaflet row with its store
 * links and page rows, reduced to plain store ids and image strings.
 */
package de.tortanix.leaflet.data.mapper

import de.tortanix.leaflet.data.db.LeafletResult
import de.tortanix.leaflet.data.db.entity.LeafletEntity
import de.tortanix.leaflet.domain.model.Leaflet

object LeafletEntityMapper {
    fun List<LeafletResult>.mapToLeafletList(): List<Leaflet> {
        val result = arrayListOf<Leaflet>()
        for (leaflet: LeafletResult in this) {
            result.add(leaflet.mapToLeaflet())
        }
        return result
    }

    /**
     * Images follow the order of pages in the result; the page index field is not consulted.
     */
    fun LeafletResult.mapToLeaflet(): Leaflet =
        leaflet.mapToLeaflet(
            stores = stores.map { it.storeId },
            images = pages.map { it.image }
        )

    fun LeafletEntity.mapToLeaflet(
        stores: List<String>,
        images: List<String>
    ) = Leaflet(
        id,
        stores,
        title,
        images,
        releaseDate,
        validFrom,
        validTo
    )
}
