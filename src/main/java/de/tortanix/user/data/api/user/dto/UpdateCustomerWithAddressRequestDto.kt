package de.tortanix.user.data.api.user.dto

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

/**
 * Updates customer personal information (salutation, title, first/last name, date of birth)
 * and the address.
 */
data class UpdateCustomerWithAddressRequestDto(
    @SerializedName(value = "salutation") val salutation: SalutationDto?,
    @SerializedName(value = "title_id") val titleId: String?,
    @SerializedName(value = "first_name") val firstName: String?,
    @SerializedName(value = "last_name") val lastName: String?,
    @SerializedName(value = "date_of_birth") val dateOfBirth: LocalDate?,
    @SerializedName(value = "street_name") val street: String?,
    @SerializedName(value = "street_number") val houseNumber: String?,
    @SerializedName(value = "address_line_two") val addressLine2: String?,
    @SerializedName(value = "city_name") val city: String?,
    @SerializedName(value = "postal_code") val postalCode: String?,
    @SerializedName(value = "state_name") val state: String?,
    @SerializedName(value = "country_code") val countryCode: String?
) : UpdateCustomerRequestDto()
