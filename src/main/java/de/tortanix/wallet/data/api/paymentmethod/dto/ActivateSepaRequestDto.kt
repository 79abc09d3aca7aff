/*
 * Request body for activating a SEPA payment method: its id plus the code, serialized as
 * activation_code.
 */
package de.tortanix.wallet.data.api.paymentmethod.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.request.ApiRequestDto

data class ActivateSepaRequestDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("activation_code")
    val code: String
) : ApiRequestDto()
