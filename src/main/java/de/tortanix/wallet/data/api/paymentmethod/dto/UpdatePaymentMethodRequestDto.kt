package de.tortanix.wallet.data.api.paymentmethod.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.request.ApiRequestDto

/**
 * Holds the new name of a payment method.
 *
 * @property paymentMethodId   Id of the payment method to update.
 * @property name   The new name of the payment method.
 */
data class UpdatePaymentMethodRequestDto(

        @SerializedName("id")
        val paymentMethodId : String,

        @SerializedName("name")
        val name : String)

    : ApiRequestDto()
