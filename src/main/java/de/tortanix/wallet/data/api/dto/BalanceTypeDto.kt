package de.tortanix.wallet.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Serialized names fix the JSON values, so renaming a constant won't change them.
 */
enum class BalanceTypeDto {
    /** Indicates that the balance can be used in real terms of money. */
    @SerializedName("CURRENCY")
    CURRENCY,

    /** Indicates a virtual balance. */
    @SerializedName("VIRTUAL")
    VIRTUAL
}
