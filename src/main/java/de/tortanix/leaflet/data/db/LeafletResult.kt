package de.tortanix.leaflet.data.db

import androidx.room.Embedded
import androidx.room.Relation
import de.tortanix.leaflet.data.db.entity.LeafletEntity
import de.tortanix.leaflet.data.db.entity.LeafletPageEntity
import de.tortanix.leaflet.data.db.entity.StoreHasLeafletEntity

/**
 * One leaflet row with its pages and store links, matched by the page's id and the link's leafletId
 * to the leaflet's id.
 * Either list is empty when nothing matches.
 */
data class LeafletResult(
    @Embedded
    val leaflet: LeafletEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
    )
    val pages: List<LeafletPageEntity>,
    @Relation(
        parentColumn = "id",
        entityColumn = "leafletId",
    )
    val stores: List<StoreHasLeafletEntity>,
)
