/*
 * Wraps a single card under the JSON key "card", flagged with the project's @Required annotation.
 */
package de.tortanix.wallet.data.api.card.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.data.serialization.Required
import de.tortanix.wallet.data.api.dto.CardDto

data class CardResponseDto(

    @SerializedName("card")
    @Required
    val card: CardDto

) : ApiResponseDto()
