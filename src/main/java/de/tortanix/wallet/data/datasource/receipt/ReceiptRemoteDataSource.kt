/*
 * Fetches a receipt from TransactionApi and turns the transport outcome into the shared Result and
 * Error types. A successful call still has its response code checked before the DTO is mapped to a
 * domain Receipt. Transport failures are translated case by case.
 */
package de.tortanix.wallet.data.datasource.receipt

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.wallet.data.api.transaction.TransactionApi
import de.tortanix.wallet.data.api.transaction.dto.ReceiptResponseDto
import de.tortanix.wallet.data.mapper.ReceiptDtoMapper
import de.tortanix.wallet.domain.model.Receipt

import javax.inject.Inject

class ReceiptRemoteDataSource @Inject constructor(
    private val api: TransactionApi
) : ReceiptDataSource {

    override suspend fun getReceipt(id: String): Result<Receipt, Error> {
        return when (val result = api.getReceiptById(id)) {
            is Result.Success -> {
                val response = result.value
                // A delivered response whose code is outside CodeDto.successCodes becomes a
                // Failure built from that code.
                if (response.isSuccessful(CodeDto.successCodes)) {
                    val data = (response as ReceiptResponseDto)
                    val receipt = with(ReceiptDtoMapper) { data.receipt.mapToReceipt() }
                    Result.Success(receipt)
                } else {
                    Result.Failure(response.code.mapToError())
                }
            }
            is Result.Failure -> {
                // Used as an expression, this when must name every ApiError case. Unauthorized and
                // ResetRequired both end as Error.Unauthorized.
                val error = when (val error = result.error) {
                    is ApiError.Exception -> Error.Failure
                    is ApiError.ConnectionError -> Error.Network.ConnectionFailed
                    is ApiError.Unauthorized -> Error.Unauthorized
                    is ApiError.ResetRequired -> Error.Unauthorized
                    is ApiError.BadRequest -> Error.Data.BadRequest
                    is ApiError.BadResponse -> Error.Network.ServerError
                    is ApiError.Code -> error.code.mapToError()
                }
                Result.Failure(error)
            }
        }
    }
}
