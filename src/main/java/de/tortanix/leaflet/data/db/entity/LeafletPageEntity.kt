/*
 * Pairs a leaflet's id with one page image and its zero-based position.
 */
package de.tortanix.leaflet.data.db.entity

data class LeafletPageEntity(
    val id: String,
    val index: Int,
    val image: String
)
