package de.tortanix.wallet.data.api.paymentmethod.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.AddressDto
import de.tortanix.api.dto.response.ApiResponseDto
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required
import de.tortanix.wallet.data.api.dto.PaymentMethodDto

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/**
 * Holds the response for adding a payment method.
 *
 * @property paymentMethod   The payment method that has been added.
 * @property correctedAddress   The corrected address, if the address has been corrected. Optional
 * @property activationExpiresInMillis   Time that the app has left to activate the payment method. Optional.
 */
data class AddPaymentMethodResponseDto(

        @SerializedName("payment_method")
        @Required
        val paymentMethod : PaymentMethodDto,

        @SerializedName("address")
        @Optional
        val correctedAddress : AddressDto?,

        @SerializedName("activation_expires_in")
        @Optional
        val activationExpiresInMillis: Long?)
    : ApiResponseDto() {

    /**
     * Compute the activation expiration date.
     * The activation expiration date is the [creationDate] + [activationExpiresInMillis]
     * @return  activation expire date the payment method or `null` if activation expires has not been returned.
     */
    val activationExpirationDate: LocalDateTime?
        get() = if (activationExpiresInMillis != null) creationDate.plus(activationExpiresInMillis, ChronoUnit.MILLIS) else null

    /**
     * Whether activation has expired.
     *
     * @return true if activation has expired, false otherwise.
     */
    val isActivationExpired: Boolean
        get() {
            // The getter is read once into a local, because Kotlin cannot smart-cast a property
            // with a custom getter, and the null check and comparison must use the same value.
            val activationExpirationDate = activationExpirationDate
            // No activation time counts as not expired. An expiry exactly equal to now is not yet
            // expired. A creationDate of 10:00:00 plus 90000 ms expires at 10:01:30.
            return activationExpirationDate != null && activationExpirationDate.isBefore(LocalDateTime.now())
        }

}
