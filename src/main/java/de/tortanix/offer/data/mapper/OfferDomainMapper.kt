/*
 * Converts domain offers into database rows: one OfferEntity per offer, plus one
 * StoreHasOfferEntity join row for each of its store ids.
 */
package de.tortanix.offer.data.mapper

import de.tortanix.offer.data.db.entity.OfferEntity
import de.tortanix.offer.data.db.entity.StoreHasOfferEntity
import de.tortanix.offer.domain.model.Offer

object OfferDomainMapper {

    fun List<Offer>.mapToEntityList(): List<OfferEntity> =
        map { it.mapToEntity() }

    /**
     * Copies the fields one to one and drops storeIds, which are persisted only as join rows.
     */
    fun Offer.mapToEntity(): OfferEntity =
        OfferEntity(
            id = id,
            title = title,
            description = description,
            imageUrl = imageUrl,
            url = url,
            merchantId = merchantId,
            releaseDate = releaseDate,
            validFrom = validFrom,
            validTo = validTo,
        )

    /**
     * Flattens across offers, so an offer with no store ids adds no rows; two offers with three
     * stores each give six rows.
     */
    fun List<Offer>.mapToStoreHasOfferEntityList(): List<StoreHasOfferEntity> =
        flatMap { it.mapToStoreHasOfferEntityList() }

    fun Offer.mapToStoreHasOfferEntityList(): List<StoreHasOfferEntity> =
        storeIds.map {
            StoreHasOfferEntity(
                storeId = it,
                offerId = id,
            )
        }
}
