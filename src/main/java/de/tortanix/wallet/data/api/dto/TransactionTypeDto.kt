/*
 * Holds the payment types a payment method can have, each matched to its JSON string exactly.
 */
package de.tortanix.wallet.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * For an enum, Gson turns a JSON string matching no constant into null.
 */
enum class TransactionTypeDto {
    @SerializedName("SEPA")
    SEPA,
    @SerializedName("CREDIT_CARD")
    CREDIT_CARD,
    @SerializedName("PREPAID")
    PREPAID,
    @SerializedName("LOYALTY")
    LOYALTY,
    @SerializedName("EMPLOYEE")
    EMPLOYEE,
    @SerializedName("EXTERNAL")
    EXTERNAL,
}
