/*
 * Holds one stored reward as an immutable record extending DbEntity, with original and discount
 * prices, a points cost and PLU codes.
 */
package de.tortanix.loyalty.data.db.entity

import de.tortanix.data.db.entity.DbEntity

data class RewardEntity(
    val id: String,
    val code: String?,
    val title: String,
    val description: String?,
    val imageUrl: String?,
    val pluCodes: List<String>,
    val originalPrice: Double,
    val discountPrice: Double,
    val pointsCost: Int
) : DbEntity()
