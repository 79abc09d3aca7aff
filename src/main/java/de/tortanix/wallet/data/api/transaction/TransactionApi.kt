/*
 * Wraps two transaction requests, the transaction list and a single receipt, as suspend calls.
 * Each call builds a new endpoint on the inherited API client and returns its Result.
 */
package de.tortanix.wallet.data.api.transaction

import de.tortanix.api.ApiClient
import de.tortanix.api.ApiError
import de.tortanix.api.RouteImpl
import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.data.Result
import de.tortanix.wallet.data.api.dto.TransactionDto
import de.tortanix.wallet.data.api.transaction.dto.ReceiptResponseDto
import de.tortanix.wallet.data.api.transaction.endpoint.GetReceipt
import de.tortanix.wallet.data.api.transaction.endpoint.GetTransactions
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.toJavaDuration

class TransactionApi @Inject constructor(
    apiClient: ApiClient
) : RouteImpl(apiClient) {

    suspend fun getTransactions(): Result<ListResponseDto<TransactionDto>, ApiError> =
        GetTransactions(apiClient).execute()

    /**
     * The receiptId is passed unchanged to GetReceipt, which decides how it enters the request.
     */
    suspend fun getReceiptById(receiptId: String): Result<ReceiptResponseDto, ApiError> =
        GetReceipt(apiClient, receiptId).execute()

    companion object {
        // This is 90 seconds as a java.time.Duration, built once when the companion object
        // initializes.
        val timeout: java.time.Duration = 90.toDuration(DurationUnit.SECONDS).toJavaDuration()
    }
}
