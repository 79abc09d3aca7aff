/*
 * Converts a domain card holder into either the API DTO or the database columns, field for field,
 * with the salutation converted by the matching nested salutation mapper.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.user.data.mapper.user.SalutationMapper
import de.tortanix.wallet.data.api.dto.CardHolderDto
import de.tortanix.wallet.data.db.entity.CardHolderColumns
import de.tortanix.wallet.domain.model.CardHolder

object CardHolderDomainMapper {
    /**
     * A null salutation stays null and never reaches the salutation mapper; the other fields are
     * passed by position, so their order must match the DTO constructor.
     */
    fun CardHolder.mapToDto() =
        CardHolderDto(
            salutation?.let { with(SalutationMapper.DomainMapper) { it.mapToDto() } },
            firstName,
            lastName,
            dateOfBirth,
            nationalityCountryCode,
            email,
            mobileNumber,
            phoneNumber,
        )

    fun CardHolder.mapToEntity() =
        CardHolderColumns(
            salutation?.let { with(SalutationMapper.DomainMapper) { it.mapToEntity() } },
            firstName,
            lastName,
            dateOfBirth,
            nationalityCountryCode,
            email,
            mobileNumber,
            phoneNumber,
        )
}
