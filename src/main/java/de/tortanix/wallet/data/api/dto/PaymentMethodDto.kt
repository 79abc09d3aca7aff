/*
 * Gson reads a payment method object into this data class, with Required and Optional marking
 * which fields the server may leave out. The validity check adds a rule on top of the inherited
 * one: at least one of the credit card, SEPA or card detail objects must be present, so an entry
 * with only its id, status and type reports itself invalid.
 */
package de.tortanix.wallet.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.AddressDto
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required

/**
 * Optional fields are nullable Kotlin types, so an absent daily limit or logo arrives as null
 * rather than a default value.
 */
data class PaymentMethodDto(
    @Required
    @SerializedName("id")
    val id: String,

    @Required
    @SerializedName("name")
    val name: String,

    @Required
    @SerializedName("pan")
    val pan: String,

    @Required
    @SerializedName("status")
    val status: PaymentMethodStatusDto,

    @Required
    @SerializedName("order")
    val order: Int,

    @Optional
    @SerializedName("daily_limit")
    val dailyLimit: Double?,

    @Required
    @SerializedName("type")
    val type: PaymentMethodTypeDto,

    @Required
    @SerializedName("payment_method_code")
    val code: String,

    @Optional
    @SerializedName("logo_url")
    val logoUrl: String?,

    @Optional
    @SerializedName("card_holder")
    val cardHolder: CardHolderDto?,

    @Optional
    @SerializedName("address")
    val address: AddressDto?,

    @Optional
    @SerializedName("credit_card_info")
    val creditCardInfo: CreditCardInfoDto?,

    @Optional
    @SerializedName("sepa_info")
    val sepaInfo: SepaInfoDto?,

    @Optional
    @SerializedName("card_info")
    val cardInfo: CardDto?,
) : DataTransferObject() {

    // Valid only if at least one of the payment details is present
    override fun isValid(): Boolean = super.isValid() && !(creditCardInfo == null && sepaInfo == null && cardInfo == null)

}
