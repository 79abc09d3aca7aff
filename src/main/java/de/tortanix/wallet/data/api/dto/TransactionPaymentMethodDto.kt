/*
 * Gson maps one payment method of a transaction with this class; every field is nullable and
 * marked @Optional, so a key missing from the JSON leaves that field null.
 */
package de.tortanix.wallet.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Optional

data class TransactionPaymentMethodDto(
        @SerializedName("id")
        @Optional val id: String?,
        @SerializedName("order")
        @Optional val order: Int?,
        @SerializedName("status")
        @Optional val status: PaymentMethodStatusDto?,
        @SerializedName("name")
        @Optional val name: String?,
        @SerializedName("sepa_info")
        @Optional val sepaInfo: SepaInfoDto?
) : DataTransferObject()
