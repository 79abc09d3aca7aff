/*
 * Turns the customer API response into the domain User, mapping the salutation DTO back to its
 * enum and assembling an address from flat fields.
 */
package de.tortanix.user.data.mapper.user

import de.tortanix.user.data.api.user.dto.CustomerDto
import de.tortanix.user.data.mapper.user.SalutationMapper.DtoMapper
import de.tortanix.user.domain.model.User
import de.tortanix.whitelabel.domain.model.AddressImpl

internal object UserDtoMapper {

    /**
     * username falls back to email when absent, and a null isNewTermsPresent or
     * isMobileNumberConfirmed becomes false. isReceiptEnabled is fixed to true. The address is
     * always a non-null AddressImpl, even when every address field is null.
     */
    fun CustomerDto.mapToUser() = User(
        id = id,
        customerNumber = customerNumber,
        deviceCounter = deviceCounter,
        username = username ?: email,
        salutation = salutation?.let { DtoMapper.run { it.mapToSalutation() } },
        titleId = titleId,
        firstName = firstName,
        lastName = lastName,
        dateOfBirth = dateOfBirth,
        address = AddressImpl(
            street = street,
            houseNumber = houseNumber,
            addressLine2 = addressLine2,
            city = city,
            postalCode = postalCode,
            state = state,
            countryCode = countryCode,
        ),
        newTermsAvailable = isNewTermsPresent ?: false,
        email = email,
        phoneNumber = phoneNumber,
        mobileNumber = mobileNumber,
        pendingMobileNumber = pendingMobileNumber,
        isMobileNumberConfirmed = isMobileNumberConfirmed ?: false,
        isReceiptEnabled = true,
    )
}
