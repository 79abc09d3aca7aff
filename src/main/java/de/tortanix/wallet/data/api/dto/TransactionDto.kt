/*
 * Holds one payment transaction read from JSON through Gson, with its store, merchant, status,
 * times, payment method, amount and currency. Timestamps map to OffsetDateTime and the charge day
 * maps to LocalDate. Gson has no built-in adapters for these java.time types, so the Gson instance
 * that reads this class needs adapters registered for them.
 */
package de.tortanix.wallet.data.api.dto

import com.google.gson.annotations.SerializedName

import de.tortanix.api.dto.DataTransferObject
import de.tortanix.api.dto.NameIdDto
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required

import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * Two keys map to properties with different names: payment_type fills type and transaction_type
 * fills action, so the payment kind and the card action stay separate. The amount is a required
 * Double, while purchaseAmount is an optional block of its own.
 */
data class TransactionDto(
    @Required @SerializedName("id") val id: String,
    @Required @SerializedName("store") val store: NameIdDto,
    @Required @SerializedName("merchant") val merchant: NameIdDto,
    @Optional @SerializedName("receipt_id") val receiptId: String?,
    @Required @SerializedName("status") val status: TransactionStatusDto,
    @Required @SerializedName("transaction_time") val transactionTime: OffsetDateTime,
    @Optional @SerializedName("charge_date") val chargeDate: LocalDate?,
    @Optional @SerializedName("cancellation_time") val cancellationTime: OffsetDateTime?,
    @Required @SerializedName("payment_type") val type: TransactionTypeDto,
    @Optional @SerializedName("pan") val pan: String?,
    @Required @SerializedName("payment_method") val paymentMethod: TransactionPaymentMethodDto,
    @Optional @SerializedName("device") val device: DeviceInfoDto?,
    @Optional @SerializedName("transaction_type") val action: CardActionDto?,
    @Required @SerializedName("amount") val amount: Double,
    @Required @SerializedName("currency") val currency: CurrencyDto,
    @Optional @SerializedName("purchase_amount") val purchaseAmount: PurchaseAmountDto?,
) : DataTransferObject()
