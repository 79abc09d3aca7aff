/*
 * Holds one payment method the server reports as supported, read from JSON through Gson. Each
 * property is filled from the key named in its SerializedName. Properties tagged Optional are
 * nullable and stay null when their key is absent.
 */
package de.tortanix.wallet.data.api.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.api.dto.NameIdDto
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required
import de.tortanix.wallet.data.api.card.dto.CardRequirementsDto

/**
 * Several property names differ from their keys: payment_method_code fills code,
 * max_number_of_payment_method fills limit, and loyalty fills cardRequirements. Merchants carries
 * neither Required nor Optional.
 */
data class SupportedPaymentMethodDto(
    @Required @SerializedName("payment_method_code") val code: String,
    @Required @SerializedName("type") val type: PaymentMethodTypeDto,
    @Required @SerializedName("name") val name: String,
    @Optional @SerializedName("logo_url") val logoUrl: String?,
    @Optional @SerializedName("max_number_of_payment_method") val limit: Int?,
    @Optional @SerializedName("credit_card") val creditCardRequirements: CreditCardRequirementsDto?,
    @Optional @SerializedName("loyalty") val cardRequirements: CardRequirementsDto?,
    @Optional @SerializedName("sepa") val sepaRequirements: SepaRequirementsDto?,
    @Optional @SerializedName("card_holder") val cardHolderRequirements: CardHolderRequirementsDto?,
    @SerializedName("merchants") val merchants: List<NameIdDto>,
) : DataTransferObject()
