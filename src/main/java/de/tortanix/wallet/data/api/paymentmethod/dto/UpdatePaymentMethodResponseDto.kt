package de.tortanix.wallet.data.api.paymentmethod.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.data.serialization.Required
import de.tortanix.wallet.data.api.dto.PaymentMethodDto

/**
 * Holds the response for updating a payment method.
 *
 * @property paymentMethod   The payment method that has been updated.
 */
data class UpdatePaymentMethodResponseDto(

        @SerializedName("payment_method")
        @Required
        val paymentMethod : PaymentMethodDto)

    : ApiResponseDto()
