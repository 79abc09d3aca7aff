/*
 * Request body for adding a credit card from a token plus descriptive card data rather than a card
 * number, with type defaulting to TOKEN. Unlike the card request, holder and address are non-null
 * here, which narrows the nullable abstract properties of the sealed base.
 */
package de.tortanix.wallet.data.api.paymentmethod.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.AddressDto
import de.tortanix.wallet.data.api.dto.CardHolderDto

data class AddCreditCardRequestDto(
    @SerializedName("type")
    override val type: TypeDto = TypeDto.TOKEN,
    @SerializedName("payment_method_code")
    val code: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("bin_range")
    val binRange: String,
    @SerializedName("end_digits")
    val endDigits: String,
    @SerializedName("expiry_month")
    val expiryMonth: Int,
    @SerializedName("expiry_year")
    val expiryYear: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("card_holder")
    override val holder: CardHolderDto,
    @SerializedName("address")
    override val address: AddressDto
) : AddPaymentMethodRequestDto()
