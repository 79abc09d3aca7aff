/*
 * Room relation result that loads one news row together with its linked stores and its merchant.
 */
package de.tortanix.news.data.db

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import de.tortanix.merchant.data.db.entity.MerchantEntity
import de.tortanix.merchant.data.db.entity.StoreEntity
import de.tortanix.news.data.db.entity.NewsEntity
import de.tortanix.news.data.db.entity.StoreHasNewsEntity

/**
 * Stores are found through StoreHasNewsEntity by matching news_id to this news id and store_id to
 * the store id. The merchant is null when no merchant has the news merchant_id.
 */
data class NewsResult(
    @Embedded val news: NewsEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = StoreHasNewsEntity::class,
            parentColumn = "news_id",
            entityColumn = "store_id",
        ),
    )
    val stores: List<StoreEntity>,
    @Relation(
        parentColumn = "merchant_id",
        entityColumn = "id",
    )
    val merchant: MerchantEntity?,
)
