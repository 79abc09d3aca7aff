package de.tortanix.user.data.api.user.dto

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

/**
 * Updates customer personal information (salutation, title, first/last name, date of birth).
 */
data class UpdateCustomerInfoRequestDto(
    @SerializedName(value = "salutation") val salutation: SalutationDto?,
    @SerializedName(value = "title_id") val titleId: String?,
    @SerializedName(value = "first_name") val firstName: String?,
    @SerializedName(value = "last_name") val lastName: String?,
    @SerializedName(value = "date_of_birth") val dateOfBirth: LocalDate?
) : UpdateCustomerRequestDto()
