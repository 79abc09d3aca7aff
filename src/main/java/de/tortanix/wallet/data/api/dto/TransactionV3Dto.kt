/*
 * Gson maps one V3 transaction with this class: the payment's total, currency, status and
 * timestamps, the terminal, store and device that handled it, and the payment methods that covered
 * it. Each payment method is a TransactionPaymentMethodV3Dto, and status is a
 * TransactionStatusDto. Only receiptId and cancellationTime are nullable and marked @Optional;
 * every other field is marked @Required.
 */
package de.tortanix.wallet.data.api.dto

import com.google.gson.annotations.SerializedName
import de.tortanix.api.dto.DataTransferObject
import de.tortanix.api.dto.NameIdDto
import de.tortanix.data.serialization.Optional
import de.tortanix.data.serialization.Required
import java.time.OffsetDateTime

/**
 * Gson has no built-in adapter for OffsetDateTime, so the Gson instance that reads this class must
 * have one registered for transactionTime and cancellationTime. The key merchant_ref fills
 * merchantReference.
 */
internal data class TransactionV3Dto(
        @SerializedName("id")
        @Required val id: String,
        @SerializedName("payment_id")
        @Required val paymentId: String,
        @SerializedName("receipt_id")
        @Optional val receiptId: String?,
        @SerializedName("total_amount")
        @Required val totalAmount: Double,
        @SerializedName("currency")
        @Required val currency: CurrencyDto,
        @SerializedName("status")
        @Required val status: TransactionStatusDto,
        @SerializedName("transaction_time")
        @Required val transactionTime: OffsetDateTime,
        @SerializedName("cancellation_time")
        @Optional val cancellationTime: OffsetDateTime?,
        @SerializedName("terminal_id")
        @Required val terminalId: String,
        @SerializedName("merchant_ref")
        @Required val merchantReference: String,
        @SerializedName("trace_number")
        @Required val traceNumber: String,
        @SerializedName("basket_number")
        @Required val basketNumber: String,
        @SerializedName("store")
        @Required val store: NameIdDto,
        @SerializedName("payment_methods")
        @Required val paymentMethods: List<TransactionPaymentMethodV3Dto>,
        @SerializedName("device")
        @Required val device: DeviceInfoDto
) : DataTransferObject()
