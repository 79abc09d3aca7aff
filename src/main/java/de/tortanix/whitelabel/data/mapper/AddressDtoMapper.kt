/*
 * Splits an incoming AddressDto into a domain Address and an optional Location. It is the reverse
 * of the domain-to-DTO mapping.
 */
package de.tortanix.whitelabel.data.mapper

import de.tortanix.api.dto.AddressDto
import de.tortanix.model.Location
import de.tortanix.whitelabel.domain.model.Address
import de.tortanix.whitelabel.domain.model.AddressImpl

object AddressDtoMapper {

    /**
     * Copies the seven text fields unchanged, including nulls.
     */
    fun AddressDto.mapToAddress(): Address = AddressImpl(
        street = street,
        houseNumber = houseNumber,
        addressLine2 = addressLine2,
        city = city,
        postalCode = postalCode,
        state = state,
        countryCode = countryCode
    )

    /**
     * Yields a Location only when both latitude and longitude are non-null. If either is null the
     * result is null, so a half-set pair is dropped.
     */
    fun AddressDto.mapToLocation() =
        latitude?.let { latitude ->
            longitude?.let { longitude ->
                Location(
                    latitude = latitude,
                    longitude = longitude
                )
            }
        }

}
