/*
 * Gson maps each server status string to one of these four constants.
 */
package de.tortanix.wallet.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * DTO for payment method status
 */
enum class PaymentMethodStatusDto {
    @SerializedName("ACTIVE")
    ACTIVE,

    @SerializedName("SUSPENDED")
    SUSPENDED,

    @SerializedName("ACTIVATION_NEEDED")
    ACTIVATION_NEEDED,

    /**
     * The wire value REGISTRATION_PENDING maps to the shorter constant name PENDING.
     */
    @SerializedName("REGISTRATION_PENDING")
    PENDING

}
