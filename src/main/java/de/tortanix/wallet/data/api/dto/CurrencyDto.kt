/*
 * Describes a currency whose four fields are all optional, so the class adds its own validity
 * rule.
 */
package de.tortanix.wallet.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Optional

data class CurrencyDto(
    @SerializedName("name")
    @Optional
    val name: String?,
    @SerializedName("symbol")
    @Optional
    val symbol: String?,
    @SerializedName("iso")
    @Optional
    val currencyCode: String?,
    @SerializedName("number_of_decimals")
    @Optional
    val numberOfDecimals: Int?
) : DataTransferObject() {
    // Valid when either the ISO code or the name is present
    override fun isValid(): Boolean {
        // The base check runs first. A null or blank ISO code together with a null or blank name
        // fails, so iso "EUR" with no name still passes.
        return if (super.isValid()) !(currencyCode.isNullOrBlank() && name.isNullOrBlank()) else false
    }
}
