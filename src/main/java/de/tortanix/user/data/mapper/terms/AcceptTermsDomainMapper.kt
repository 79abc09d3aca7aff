/*
 * Converts a terms-acceptance request into its API DTO, stamping the acceptance time from the
 * device clock at the moment of mapping.
 */
package de.tortanix.user.data.mapper.terms

import de.tortanix.user.data.api.terms.dto.AcceptTermsRequestDto
import de.tortanix.user.domain.model.contract.TermsContracts
import java.time.LocalDateTime

internal object AcceptTermsDomainMapper {

    fun TermsContracts.AcceptTerms.Request.mapToDto(): AcceptTermsRequestDto =
        AcceptTermsRequestDto(
            id = termsId,
            timeAccepted = LocalDateTime.now(),
        )
}
