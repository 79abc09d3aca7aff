/*
 * Holds three optional, nullable Double amounts under the JSON keys fixedAmount, maxAmount and
 * minAmount. Unlike OfferDto, it does not extend DataTransferObject.
 */
package de.tortanix.bonial.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.data.serialization.Optional

data class PriceDto(

    @SerializedName("fixedAmount")
    @Optional
    val fixedAmount: Double?,

    @SerializedName("maxAmount")
    @Optional
    val maxAmount: Double?,

    @SerializedName("minAmount")
    @Optional
    val minAmount: Double?,

    )
