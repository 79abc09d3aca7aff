/*
 * Request body that assigns a holder to a card. Only the card number, first name and last name are
 * non-nullable. Every other field may be null, including the PIN and scratch code.
 */
package de.tortanix.wallet.data.api.card.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.request.ApiRequestDto
import de.tortanix.user.data.api.user.dto.SalutationDto

import java.time.LocalDate

data class SetCardHolderRequestDto(

    @SerializedName("card_number")
    val cardNumber: String,

    @SerializedName("pin")
    val pin: String?,

    @SerializedName("scratch_code")
    val scratchCode: String?,

    @SerializedName("salutation")
    val salutation: SalutationDto?,

    @SerializedName("first_name")
    val firstName: String,

    @SerializedName("last_name")
    val lastName: String,

    @SerializedName("date_of_birth")
    val dateOfBirth: LocalDate?,

    @SerializedName("nationality")
    val nationality: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("mobile_number")
    val mobileNumber: String?,

    @SerializedName("phone_number")
    val phoneNumber: String?,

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
    val countryCode: String?,

) : ApiRequestDto()
