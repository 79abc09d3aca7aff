/*
 * A Gson-mapped token holding a value and a LocalDateTime expiry. It is valid when the base checks
 * pass and the value is not blank.
 */
package de.tortanix.api.internal.security

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Required

import java.time.LocalDateTime

data class Token(
    @SerializedName("value")
    @Required
    val value: String,

    @SerializedName("expiration_date")
    @Required
    val expirationDate: LocalDateTime
) : DataTransferObject() {
    override fun isValid(): Boolean = super.isValid() && value.isNotBlank()

    /**
     * Compares against the local clock; exactly at expirationDate the token is not yet expired.
     */
    fun isExpired(): Boolean = LocalDateTime.now().isAfter(expirationDate)
}
