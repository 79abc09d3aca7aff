/*
 * Room result that pairs one merchant row with every store whose merchant_id matches its id, each
 * store loaded as a full details result.
 */
package de.tortanix.merchant.data.db

import androidx.room.Embedded
import androidx.room.Relation
import de.tortanix.merchant.data.db.entity.MerchantEntity
import de.tortanix.merchant.data.db.entity.StoreEntity

data class MerchantResult (
    @Embedded
    val merchant: MerchantEntity,
    @Relation(
        entity = StoreEntity::class,
        parentColumn = "id",
        entityColumn = "merchant_id"
    )
    val stores: List<StoreDetailsResult>
)
