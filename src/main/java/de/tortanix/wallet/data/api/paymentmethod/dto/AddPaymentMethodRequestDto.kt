/*
 * Sealed base of every add-payment-method request, so addPaymentMethod accepts only its
 * subclasses, and each subclass must supply a type, holder and address.
 */
package de.tortanix.wallet.data.api.paymentmethod.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.AddressDto
import de.tortanix.api.dto.request.ApiRequestDto
import de.tortanix.wallet.data.api.dto.CardHolderDto

sealed class AddPaymentMethodRequestDto : ApiRequestDto() {

    abstract val type: TypeDto

    abstract val holder: CardHolderDto?

    abstract val address: AddressDto?

    enum class TypeDto {
        // @SerializedName fixes the JSON strings, so renaming a constant does not change what Gson
        // writes.
        @SerializedName("SEPA") SEPA,
        @SerializedName("TOKEN") TOKEN,
        @SerializedName("CARD") CARD
    }
}
