/*
 * Room result that assembles one store with everything linked to it. The store row is embedded,
 * and Room fills each relation with separate queries. Categories and regions come through their
 * association tables keyed by store_id. The owning merchant comes through the store's merchant_id.
 * Service and opening-hours rows are keyed by store_id. When this result is nested inside a
 * merchant result, these queries run for each store.
 */
package de.tortanix.merchant.data.db

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import de.tortanix.merchant.data.db.entity.MerchantEntity
import de.tortanix.merchant.data.db.entity.RegionEntity
import de.tortanix.merchant.data.db.entity.StoreCategoryEntity
import de.tortanix.merchant.data.db.entity.StoreEntity
import de.tortanix.merchant.data.db.entity.StoreHasCategoryEntity
import de.tortanix.merchant.data.db.entity.StoreHasOpeningHoursEntity
import de.tortanix.merchant.data.db.entity.StoreHasRegionEntity
import de.tortanix.merchant.data.db.entity.StoreHasServiceEntity

/**
 * The single-valued relations are null when no matching row exists, for example a store whose
 * merchant_id matches no merchant.
 */
data class StoreDetailsResult (
    @Embedded
    val store: StoreEntity,
    @Relation(
        entity = StoreCategoryEntity::class,
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = StoreHasCategoryEntity::class,
            parentColumn = "store_id",
            entityColumn = "category_id",
        )
    )
    val categories: List<StoreCategoryEntity>,
    @Relation(
        parentColumn = "merchant_id",
        entityColumn = "id"
    )
    val merchant: MerchantEntity?,
    @Relation(
        entity = RegionEntity::class,
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = StoreHasRegionEntity::class,
            parentColumn = "store_id",
            entityColumn = "region_id",
        )
    )
    val regions: List<RegionEntity>,
    @Relation(
        parentColumn = "id",
        entityColumn = "store_id"
    )
    val services: StoreHasServiceEntity?,
    @Relation(
        parentColumn = "id",
        entityColumn = "store_id"
    )
    val openingHours: StoreHasOpeningHoursEntity?
)
