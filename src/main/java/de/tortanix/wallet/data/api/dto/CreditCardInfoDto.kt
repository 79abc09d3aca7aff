/*
 * Holds the card details for a payment method: the type code, brand, holder name and expiry, with
 * every field marked @Required.
 */
package de.tortanix.wallet.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Required

/**
 * Expiry month and year arrive as two separate integer fields rather than one date.
 */
data class CreditCardInfoDto(
    @SerializedName("payment_method_type_code")
    @Required
    val code: String,
    @SerializedName("brand")
    @Required
    val brand: String,
    @SerializedName("holder")
    @Required
    val cardHolder: String,
    @SerializedName("expiration_month")
    @Required
    val expiryMonth: Int,
    @SerializedName("expiration_year")
    @Required
    val expiryYear: Int
) : DataTransferObject()
