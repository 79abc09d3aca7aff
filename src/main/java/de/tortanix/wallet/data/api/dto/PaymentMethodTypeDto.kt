/*
 * Gson maps each server type string to one of five constants whose names match their wire values.
 */
package de.tortanix.wallet.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * DTO for payment method type
 */
enum class PaymentMethodTypeDto {
    @SerializedName("SEPA")
    SEPA,

    @SerializedName("CREDIT_CARD")
    CREDIT_CARD,

    @SerializedName("PREPAID")
    PREPAID,

    @SerializedName("LOYALTY")
    LOYALTY,

    @SerializedName("EMPLOYEE")
    EMPLOYEE;
}
