/*
 * Links one store id to one leaflet id, one row per pair.
 */
package de.tortanix.leaflet.data.db.entity

data class StoreHasLeafletEntity(
    val storeId: String,
    val leafletId: String
)
