package de.tortanix.wallet.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson maps any action string not listed here to null.
 */
enum class CardActionDto {
    /** Describes a card pay-in/refill. */
    @SerializedName("PAY_IN")
    PAY_IN,

    /** Describes a card pay-out. */
    @SerializedName("PAY_OUT")
    PAY_OUT,

    /** Describes a card refund. */
    @SerializedName("REFUND")
    REFUND
}
