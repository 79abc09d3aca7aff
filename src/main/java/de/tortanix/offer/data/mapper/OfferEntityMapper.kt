/*
 * Rebuilds domain offers from database query results by pairing each result's offer row with its
 * linked stores; only the store ids reach the Offer.
 */
package de.tortanix.offer.data.mapper

import de.tortanix.merchant.data.mapper.StoreEntityMapper.mapToStore
import de.tortanix.merchant.domain.model.Store
import de.tortanix.offer.data.db.OfferResult
import de.tortanix.offer.data.db.entity.OfferEntity
import de.tortanix.offer.domain.model.Offer

object OfferEntityMapper {

    fun List<OfferResult>.mapToOfferList(): List<Offer> =
        map { it.mapToOffer() }

    fun OfferResult.mapToOffer(): Offer {
        val offer = this.offer
        // Stores are mapped to full Store models first, even though only their ids are kept.
        val stores = this.stores.map { mapToStore(it) }

        return offer.mapToOffer(stores)
    }

    /**
     * With the default empty store list, storeIds is empty, and the dates are copied without
     * adjusting the time of day.
     */
    fun OfferEntity.mapToOffer(stores: List<Store> = emptyList()): Offer =
        Offer(
            id = id,
            title = title,
            description = description,
            imageUrl = imageUrl,
            url = url,
            merchantId = merchantId,
            storeIds = stores.map { store -> store.id },
            releaseDate = releaseDate,
            validFrom = validFrom,
            validTo = validTo,
        )
}
