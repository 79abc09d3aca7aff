package de.tortanix.wallet.data.api.transaction.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.data.serialization.Required
import de.tortanix.wallet.data.api.dto.ReceiptDto

/**
 * DTO for receiving the response of getting a receipt.
 */
data class ReceiptResponseDto(
    @SerializedName("receipt")
    @Required
    val receipt: ReceiptDto
) : ApiResponseDto()
