/*
 * Database row for one offer, extending DbEntity; it holds no store list, and its validity bounds
 * are full date-times.
 */
package de.tortanix.offer.data.db.entity

import de.tortanix.data.db.entity.DbEntity
import java.time.LocalDateTime

data class OfferEntity(
    val id: String,
    val title: String,
    val description: String?,
    val imageUrl: String,
    val url: String?,
    val merchantId: String?,
    val releaseDate: LocalDateTime,
    val validFrom: LocalDateTime,
    val validTo: LocalDateTime,
) : DbEntity()
