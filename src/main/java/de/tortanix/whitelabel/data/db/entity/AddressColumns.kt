/*
 * Groups nullable postal address fields and optional latitude and longitude into one value with
 * structural equality.
 */
package de.tortanix.whitelabel.data.db.entity

data class AddressColumns(
    val street: String?,
    val houseNumber: String?,
    val addressLine2: String?,
    val city: String?,
    val postalCode: String?,
    val state: String?,
    val countryCode: String?,
    val latitude: Double?,
    val longitude: Double?
)
