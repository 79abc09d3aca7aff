/*
 * Maps a terms-and-conditions DTO to the domain model, copying id, text and release date
 * unchanged.
 */
package de.tortanix.whitelabel.data.mapper

import de.tortanix.api.dto.TermsAndConditionsDto
import de.tortanix.whitelabel.domain.model.TermsAndConditions

object TermsDtoMapper {
    fun TermsAndConditionsDto.mapToTerms() = TermsAndConditions(
        id = id,
        text = text,
        releaseDate = releaseDate
    )
}
