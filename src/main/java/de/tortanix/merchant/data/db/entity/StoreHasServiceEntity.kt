/*
 * Pairs a storeId with a services String; @JvmField drops the Java getters.
 */
package de.tortanix.merchant.data.db.entity

data class StoreHasServiceEntity(
        @JvmField
        val storeId: String,
        @JvmField
        val services: String
)
