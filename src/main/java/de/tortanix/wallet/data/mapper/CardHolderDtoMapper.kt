/*
 * Builds a domain card holder from the API DTO, passing fields by position and converting the
 * salutation through the DTO salutation mapper only when it is not null.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.user.data.mapper.user.SalutationMapper
import de.tortanix.wallet.data.api.dto.CardHolderDto
import de.tortanix.wallet.domain.model.CardHolder

object CardHolderDtoMapper {
    fun CardHolderDto.mapToCardHolder() =
        CardHolder(
            salutation?.let { with(SalutationMapper.DtoMapper) { it.mapToSalutation() } },
            firstName,
            lastName,
            dateOfBirth,
            nationalityCode,
            email,
            mobileNumber,
            phoneNumber,
        )
}
