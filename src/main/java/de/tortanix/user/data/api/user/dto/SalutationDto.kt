package de.tortanix.user.data.api.user.dto

import com.google.gson.annotations.SerializedName

/**
 * The numbers sent by the server; they match Salutation.value.
 */
enum class SalutationDto {
    @SerializedName("1") MR,
    @SerializedName("2") MRS,
    @SerializedName("3") MX,
}
