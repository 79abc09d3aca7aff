package de.tortanix.wallet.data.api.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required

/**
 * A class containing information about a card.
 *
 * @property id the card's optional identifier.
 * @property cardNumber the card's number.
 * @property cardProgram information about the card's program this card is attached to.
 * @property balance the card's current balance.
 */
data class CardDto(
    @SerializedName("id")
    @Optional
    val id: String?,

    @SerializedName("card_number")
    @Required
    val cardNumber: String,

    @SerializedName("card_program")
    @Required
    val cardProgram: CardProgramDto,

    @SerializedName("balance")
    @Required
    val balance: Double
) : DataTransferObject()
