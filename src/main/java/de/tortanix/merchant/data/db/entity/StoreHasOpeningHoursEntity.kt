/*
 * Pairs a storeId with its opening hours held as one String.
 */
package de.tortanix.merchant.data.db.entity

data class StoreHasOpeningHoursEntity(
        val storeId: String,
        val openingHours: String
)
