/*
 * Carries only the address part of a customer update. Gson maps its fields to the same snake_case
 * keys the sign-up request uses for its address.
 */
package de.tortanix.user.data.api.user.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any part of the address may be null. The class is passed around as a
 * kind of UpdateCustomerRequestDto.
 */
data class UpdateCustomerAddressRequestDto(
    @SerializedName("street_name")
    val street: String?,
    @SerializedName("street_number")
    val houseNumber: String?,
    @SerializedName("address_line_two")
    val addressLine2: String?,
    @SerializedName("city_name")
    val city: String?,
    @SerializedName("postal_code")
    val postalCode: String?,
    @SerializedName("state_name")
    val state: String?,
    @SerializedName("country_code")
    val countryCode: String?
) : UpdateCustomerRequestDto()
