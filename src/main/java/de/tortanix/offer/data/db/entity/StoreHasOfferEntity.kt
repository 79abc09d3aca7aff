/*
 * Join row that links one store id to one offer id.
 */
package de.tortanix.offer.data.db.entity

data class StoreHasOfferEntity(
    val storeId: String,
    val offerId: String
)
