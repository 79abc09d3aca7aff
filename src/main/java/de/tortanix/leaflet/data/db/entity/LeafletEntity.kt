/*
 * Holds one leaflet's database row: its id, title, release date and validity window as date-times.
 */
package de.tortanix.leaflet.data.db.entity

import de.tortanix.data.db.entity.DbEntity

import java.time.LocalDateTime

data class LeafletEntity (
    val id: String,
    val title: String,
    val releaseDate: LocalDateTime,
    val validFrom: LocalDateTime,
    val validTo: LocalDateTime
) : DbEntity()
