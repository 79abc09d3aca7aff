/*
 * Request body that starts an email change, sending the existing address as current_email and the
 * new one as desired_email.
 */
package de.tortanix.user.data.api.email.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.request.ApiRequestDto

data class UpdateEmailRequestDto(
    @SerializedName("current_email")
    val currentEmail: String,
    @SerializedName("desired_email")
    val desiredEmail: String
) : ApiRequestDto()
