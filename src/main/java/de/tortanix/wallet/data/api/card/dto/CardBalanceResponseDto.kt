/*
 * Response body holding a card's balance, read from the JSON field "balance".
 */
package de.tortanix.wallet.data.api.card.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.response.ApiResponseDto

data class CardBalanceResponseDto(

    @SerializedName("balance")
    val balance: Double,

) : ApiResponseDto()
