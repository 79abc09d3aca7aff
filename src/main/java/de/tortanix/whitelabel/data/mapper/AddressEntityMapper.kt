/*
 * Reads stored AddressColumns back into a domain Address and an optional Location, mirroring what
 * the domain mapper writes.
 */
package de.tortanix.whitelabel.data.mapper

import de.tortanix.model.Location
import de.tortanix.whitelabel.data.db.entity.AddressColumns
import de.tortanix.whitelabel.domain.model.Address
import de.tortanix.whitelabel.domain.model.AddressImpl

object AddressEntityMapper {

    /**
     * Returns null unless both coordinates are set. For example, a row with a latitude but no
     * longitude gives no Location.
     */
    fun AddressColumns.mapToLocation() =
        if (latitude != null && longitude != null) Location(
            latitude = latitude,
            longitude = longitude
        ) else null

    /**
     * Coordinates are not part of Address and are left out here; mapToLocation reads them.
     */
    fun AddressColumns.mapToAddress(): Address = AddressImpl(
        street = street,
        houseNumber = houseNumber,
        addressLine2 = addressLine2,
        city = city,
        postalCode = postalCode,
        state = state,
        countryCode = countryCode
    )

}
