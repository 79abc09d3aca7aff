/*
 * Gson maps one V3 payment method of a transaction with this class, holding the amount charged,
 * its currency and the payment type. TransactionV3Dto nests a list of these under payment_methods.
 */
package de.tortanix.wallet.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required

internal data class TransactionPaymentMethodV3Dto(
        @SerializedName("id")
        @Required val id: String,
        @SerializedName("display_order")
        @Required val processingOrder: Int,
        @SerializedName("amount")
        @Required val amount: Double,
        @SerializedName("currency")
        @Required val currency: CurrencyDto,
        @SerializedName("purchase_amount")
        @Optional val purchaseAmount: PurchaseAmountDto?,
        @SerializedName("type")
        @Required val type: TransactionTypeDto,
        @SerializedName("type_label")
        @Optional val label: String?,
        @SerializedName("pan")
        @Optional val pan: String?
) : DataTransferObject()
