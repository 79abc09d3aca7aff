/*
 * Request body for adding a card by its number; type defaults to CARD, so callers need not set it.
 * PIN, scratch code, holder and address are nullable, so a caller may leave any of them out.
 */
package de.tortanix.wallet.data.api.paymentmethod.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.AddressDto
import de.tortanix.wallet.data.api.dto.CardHolderDto

data class AddCardRequestDto(
    @SerializedName("type")
    override val type: TypeDto = TypeDto.CARD,
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("pin")
    val pin: String?,
    @SerializedName("scratch_code")
    val scratchCode: String?,
    @SerializedName("card_holder")
    override val holder: CardHolderDto?,
    @SerializedName("address")
    override val address: AddressDto?
) : AddPaymentMethodRequestDto()
