/*
 * Chooses which of three update-request DTOs to send for an account update, based on which fields
 * the domain request carries. Each private builder copies its fields, converting salutation
 * through SalutationMapper.DomainMapper and reducing the title to its id.
 */
package de.tortanix.user.data.mapper.user

import de.tortanix.user.data.api.user.dto.UpdateCustomerAddressRequestDto
import de.tortanix.user.data.api.user.dto.UpdateCustomerInfoRequestDto
import de.tortanix.user.data.api.user.dto.UpdateCustomerRequestDto
import de.tortanix.user.data.api.user.dto.UpdateCustomerWithAddressRequestDto
import de.tortanix.user.data.mapper.user.SalutationMapper.DomainMapper
import de.tortanix.user.domain.model.contract.AccountContracts

internal object UpdateUserDomainMapper {

    /**
     * No address gives the info-only DTO. An address with both names null gives the address-only
     * DTO, and an address with at least one name gives the combined DTO. For example, an address
     * with firstName set and lastName null selects the combined DTO.
     */
    fun AccountContracts.Update.Request.mapToDto(): UpdateCustomerRequestDto =
        when (address) {
            null -> mapToUpdateCustomerInfoRequestDto()
            else -> {
                // In the address-only branch, salutation, title and date of birth are not carried
                // over, even if they are set.
                if (firstName == null && lastName == null)
                    mapToUpdateAddressRequestDto()
                else
                    mapToUpdateCustomerWithAddressRequestDto()
            }
        }

    /**
     * Nullable fields stay null; salutation and title are converted only when present.
     */
    private fun AccountContracts.Update.Request.mapToUpdateCustomerInfoRequestDto() =
        UpdateCustomerInfoRequestDto(
            salutation = salutation?.let { DomainMapper.run { it.mapToDto() } },
            titleId = title?.id,
            firstName = firstName,
            lastName = lastName,
            dateOfBirth = dateOfBirth,
        )

    private fun AccountContracts.Update.Request.mapToUpdateAddressRequestDto() =
        UpdateCustomerAddressRequestDto(
            street = address?.street,
            houseNumber = address?.houseNumber,
            addressLine2 = address?.addressLine2,
            city = address?.city,
            postalCode = address?.postalCode,
            state = address?.state,
            countryCode = address?.countryCode,
        )

    private fun AccountContracts.Update.Request.mapToUpdateCustomerWithAddressRequestDto() =
        UpdateCustomerWithAddressRequestDto(
            salutation = salutation?.let { DomainMapper.run { it.mapToDto() } },
            titleId = title?.id,
            firstName = firstName,
            lastName = lastName,
            dateOfBirth = dateOfBirth,
            street = address?.street,
            houseNumber = address?.houseNumber,
            addressLine2 = address?.addressLine2,
            city = address?.city,
            postalCode = address?.postalCode,
            state = address?.state,
            countryCode = address?.countryCode,
        )
}
