/*
 * Gson turns each coupon status string in JSON into the enum constant whose SerializedName value
 * matches it exactly.
 */
package de.tortanix.coupon.data.api.dto

import com.google.gson.annotations.SerializedName

enum class CouponStatusDto {
    @SerializedName("ACTIVE")
    ACTIVE,
    @SerializedName("INACTIVE")
    INACTIVE,
    @SerializedName("ACTIVATED")
    ACTIVATED,
    @SerializedName("NOT_ACTIVATED")
    NOT_ACTIVATED,
    @SerializedName("REDEEMED")
    REDEEMED
}
