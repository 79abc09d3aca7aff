/*
 * Flat database row for one slider item; id holds the owning slider's id, so items of one slider
 * share it.
 */
package de.tortanix.slider.data.db.entity

import de.tortanix.data.db.entity.DbEntity
import java.time.LocalDateTime

data class SliderItemEntity(
    val id: String,
    val order: Int,
    val title: String,
    val imageUrl: String,
    val url: String?,
    val releaseDate: LocalDateTime,
    val expirationDate: LocalDateTime
): DbEntity()
