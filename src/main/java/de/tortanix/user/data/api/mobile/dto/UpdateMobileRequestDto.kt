/*
 * Request body carrying the new mobile number, which Gson writes under the key "mobile_number".
 */
package de.tortanix.user.data.api.mobile.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.request.ApiRequestDto

internal data class UpdateMobileRequestDto(
    @SerializedName("mobile_number")
    val mobileNumber: String,
) : ApiRequestDto()
