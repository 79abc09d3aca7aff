/*
 * States a verification can be in, as Gson reads them from JSON. The wire value for CANCELLED is
 * spelled canceled, with one l, and only that spelling maps to it.
 */
package de.tortanix.bela.bcc.data.api.dto

import com.google.gson.annotations.SerializedName

enum class StatusDto {
    @SerializedName(Constants.PENDING)
    PENDING,

    @SerializedName(Constants.APPROVED)
    APPROVED,

    @SerializedName(Constants.CANCELLED)
    CANCELLED;

    @Suppress("ConstPropertyName")
    private object Constants {
        const val PENDING = "pending"
        const val APPROVED = "approved"
        const val CANCELLED = "canceled"
    }
}
