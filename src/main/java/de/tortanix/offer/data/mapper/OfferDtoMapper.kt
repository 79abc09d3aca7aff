/*
 * Turns an API list response into domain offers, replacing missing optional fields with defaults
 * instead of keeping nulls.
 */
package de.tortanix.offer.data.mapper

import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.offer.data.api.dto.OfferDto
import de.tortanix.offer.domain.model.Offer
import java.time.LocalDateTime
import java.time.LocalTime

object OfferDtoMapper {

    fun ListResponseDto<OfferDto>.mapToOfferList(): List<Offer> =
        items.map { it.mapToOffer() }

    fun OfferDto.mapToOffer(): Offer =
        Offer(
            id = id,
            title = title,
            description = description,
            imageUrl = imageUrl ?: "",
            url = url,
            merchantId = merchantId,
            storeIds = stores?.map { it.id } ?: emptyList(),
            releaseDate = releaseDate,
            // Both validity dates are set to the last instant of their day
            validFrom = LocalDateTime.of(validFrom, LocalTime.MAX),
            validTo = LocalDateTime.of(validTo, LocalTime.MAX),
        )
}
