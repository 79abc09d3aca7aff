/*
 * Response to SEPA activation, holding the resulting payment method under payment_method, which is
 * tagged @Required for the project's serialization checks.
 */
package de.tortanix.wallet.data.api.paymentmethod.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.data.serialization.Required
import de.tortanix.wallet.data.api.dto.PaymentMethodDto

data class ActivateSepaResponseDto(
    @Required @SerializedName("payment_method")
    val paymentMethod: PaymentMethodDto
) : ApiResponseDto()
