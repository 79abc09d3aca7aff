/*
 * Pairs one storeId with one regionId, without extending DbEntity.
 */
package de.tortanix.merchant.data.db.entity

data class StoreHasRegionEntity(
        val storeId: String,
        val regionId: String
)
