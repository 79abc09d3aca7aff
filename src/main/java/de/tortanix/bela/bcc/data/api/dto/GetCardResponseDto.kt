/*
 * Card found by its code, carrying a card number and a two-factor secret, both required in the
 * response.
 */
package de.tortanix.bela.bcc.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Required

class GetCardResponseDto(
    @Required
    @SerializedName("cardNumber")
    val cardNumber: String,
    @Required
    @SerializedName("twoFactorSecret")
    val twoFactorSecret: String
) : DataTransferObject()
