/*
 * Converts a domain Address into its two outgoing forms: database columns, which can also carry
 * coordinates from a Location, and the API transfer object.
 */
package de.tortanix.whitelabel.data.mapper

import de.tortanix.api.dto.AddressDto
import de.tortanix.model.Location
import de.tortanix.whitelabel.data.db.entity.AddressColumns
import de.tortanix.whitelabel.domain.model.Address

object AddressDomainMapper {

    /**
     * Latitude and longitude come only from the location argument. With the default null, both
     * columns are written as null.
     */
    fun Address.mapToEntity(location: Location? = null) = AddressColumns(
        street = street,
        houseNumber = houseNumber,
        addressLine2 = addressLine2,
        city = city,
        postalCode = postalCode,
        state = state,
        countryCode = countryCode,
        latitude = location?.latitude,
        longitude = location?.longitude
    )

    /**
     * Copies the seven text fields one to one. No coordinates are passed to the DTO here.
     */
    fun Address.mapToDto() = AddressDto(
        street = street,
        houseNumber = houseNumber,
        addressLine2 = addressLine2,
        city = city,
        postalCode = postalCode,
        state = state,
        countryCode = countryCode
    )


}
