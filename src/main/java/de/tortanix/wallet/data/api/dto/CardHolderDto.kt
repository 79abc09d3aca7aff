package de.tortanix.wallet.data.api.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Optional
import de.tortanix.user.data.api.user.dto.SalutationDto

import java.time.LocalDate

/**
 * This class contains information about the owner of a card.
 *
 * @property salutation optional customer's salutation (i.e. the prefix like Mr. or Ms.).
 * @property firstName customer's first name.
 * @property lastName customer's last name.
 * @property dateOfBirth optional date of birth.
 * @property nationalityCode optional nationality code.
 * @property email optional email address.
 * @property mobileNumber optional mobile phone number.
 * @property phoneNumber optional phone number.
 */
data class CardHolderDto(
    @SerializedName("salutation")
    @Optional
    val salutation: SalutationDto?,

    @SerializedName("first_name")
    @Optional
    val firstName: String,

    @SerializedName("last_name")
    @Optional
    val lastName: String,

    @SerializedName("date_of_birth")
    @Optional
    val dateOfBirth: LocalDate?,

    @SerializedName("nationality")
    @Optional
    val nationalityCode: String?,

    @SerializedName("email")
    @Optional
    val email: String?,

    @SerializedName("mobile_number")
    @Optional
    val mobileNumber: String?,

    @SerializedName("phone_number")
    @Optional
    val phoneNumber: String?
) : DataTransferObject()
