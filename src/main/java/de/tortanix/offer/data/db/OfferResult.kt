/*
 * Room result type that loads one offer row together with every store linked to it through the
 * store-offer join table.
 */
package de.tortanix.offer.data.db

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import de.tortanix.merchant.data.db.StoreConstants
import de.tortanix.merchant.data.db.entity.StoreEntity
import de.tortanix.offer.data.db.entity.OfferEntity
import de.tortanix.offer.data.db.entity.StoreHasOfferEntity

/**
 * Room fills stores by matching the offer id in the junction rows to store ids; an offer without
 * junction rows gets an empty list.
 */
data class OfferResult(

    @Embedded
    val offer: OfferEntity,

    @Relation(
        parentColumn = OfferConstants.KEY_ID,
        entityColumn = StoreConstants.KEY_ID,
        associateBy = Junction(
            value = StoreHasOfferEntity::class,
            parentColumn = OfferConstants.KEY_ID,
            entityColumn = StoreConstants.KEY_ID
        )
    )
    val stores: List<StoreEntity>
)
