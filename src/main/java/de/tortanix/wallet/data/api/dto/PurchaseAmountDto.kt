package de.tortanix.wallet.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Required

/**
 * DTO for purchase amount
 */
data class PurchaseAmountDto(
    @Required
    @SerializedName("amount")
    val amount: Double,

    @Required
    @SerializedName("currency")
    val currency: CurrencyDto
) : DataTransferObject()
