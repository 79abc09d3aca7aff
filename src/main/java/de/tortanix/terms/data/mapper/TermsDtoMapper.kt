/*
 * Copies the response DTO's id, text and release date one to one into the domain
 * TermsAndConditions model.
 */
package de.tortanix.terms.data.mapper

import de.tortanix.terms.data.api.dto.TermsAndConditionsResponseDto
import de.tortanix.whitelabel.domain.model.TermsAndConditions

object TermsDtoMapper {

    fun TermsAndConditionsResponseDto.mapToTerms() = TermsAndConditions(
        id = id,
        text = text,
        releaseDate = releaseDate
    )
}
