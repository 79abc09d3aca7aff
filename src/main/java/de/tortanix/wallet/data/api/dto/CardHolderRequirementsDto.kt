/*
 * Gson-mapped transfer object listing which card-holder details must be supplied (address, birth
 * date, mobile, phone, email) and an optional minimum customer age.
 */
package de.tortanix.wallet.data.api.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required

data class CardHolderRequirementsDto(
    @SerializedName("required")
    @Required
    val isRequired: Boolean,

    @SerializedName("address_required")
    @Required
    val isAddressRequired: Boolean,

    @SerializedName("date_of_birth_required")
    @Required
    val isDateOfBirthRequired: Boolean,

    @SerializedName("minimum_customer_age")
    @Optional
    val minAge: Int?,

    @SerializedName("mobile_number_required")
    @Required
    val isMobileNumberRequired: Boolean,

    @SerializedName("phone_number_required")
    @Optional
    val isPhoneNumberRequired: Boolean?,

    @SerializedName("email_required")
    @Optional
    val isEmailRequired: Boolean?
) : DataTransferObject()
