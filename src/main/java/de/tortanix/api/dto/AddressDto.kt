/*
 * Holds a postal address exchanged as JSON, with each property bound by SerializedName to its
 * snake_case key and marked Optional.
 */
package de.tortanix.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.data.serialization.Optional

data class AddressDto(
  @SerializedName("street_name") @Optional val street: String?,
  @SerializedName("street_number") @Optional val houseNumber: String?,
  @SerializedName("address_line_two") @Optional val addressLine2: String?,
  @SerializedName("city_name") @Optional val city: String?,
  @SerializedName("postal_code") @Optional val postalCode: String?,
  @SerializedName("state_name") @Optional val state: String?,
  @SerializedName("country_code") @Optional val countryCode: String?,
  @SerializedName("latitude") @Optional val latitude: Double? = null,
  @SerializedName("longitude") @Optional val longitude: Double? = null,
) : DataTransferObject()
