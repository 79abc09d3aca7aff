package de.tortanix.wallet.data.api.paymentmethod.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.response.AbstractListResponseDto
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required
import de.tortanix.wallet.data.api.dto.PaymentMethodDto

/**
 * Holds the response listing payment methods.
 *
 * @property items           List of payment methods.
 * @property maxPaymentMethods   Maximum number of payment methods. Optional
 */
data class PaymentMethodListResponseDto(

        @SerializedName("payment_methods")
        @Required
        override val items : List<PaymentMethodDto>,

        @SerializedName("max_payment_methods")
        @Optional
        val maxPaymentMethods: Int?)
    : AbstractListResponseDto<PaymentMethodDto>()
