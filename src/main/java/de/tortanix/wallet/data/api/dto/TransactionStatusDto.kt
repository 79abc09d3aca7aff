/*
 * Holds the lifecycle states of a transaction as Gson reads them from JSON.
 */
package de.tortanix.wallet.data.api.dto

import com.google.gson.annotations.SerializedName

enum class TransactionStatusDto {
    /**
     * Gson reads both title case and upper case; when writing, it uses the title-case value.
     */
    @SerializedName(value = "Authorized", alternate = ["AUTHORIZED"])
    AUTHORIZED,
    @SerializedName(value = "Cancelled", alternate = ["CANCELLED"])
    CANCELLED,
    @SerializedName(value = "Completed", alternate = ["COMPLETED"])
    COMPLETED,
}
