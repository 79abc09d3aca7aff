/*
 * Pairs one storeId with one categoryId, without extending DbEntity.
 */
package de.tortanix.merchant.data.db.entity

data class StoreHasCategoryEntity(
        val storeId: String,
        val categoryId: String
)
