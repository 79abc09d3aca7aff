/*
 * Fetches transactions from TransactionApi and converts the outcome to the app's Result. A
 * response whose code is in CodeDto.successCodes is mapped to domain transactions. Non-success
 * response codes and transport-level ApiErrors are both translated into Error values.
 */
package de.tortanix.wallet.data.datasource.transaction

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.wallet.data.api.transaction.TransactionApi
import de.tortanix.wallet.data.mapper.TransactionDtoMapper
import de.tortanix.wallet.domain.model.Transaction
import javax.inject.Inject

class TransactionRemoteDataSource @Inject constructor(
    private val api: TransactionApi
) : TransactionDataSource {

    override suspend fun getTransactions(): Result<List<Transaction>, Error> {
        val result = api.getTransactions()
        val successCodes = CodeDto.successCodes
        return when (result) {
            is Result.Success -> {
                val value = result.value
                // A call that succeeded at the transport level can still carry a failure code, so
                // the body is mapped only when its code is among the success codes.
                if (value.isSuccessful(successCodes)) {
                    Result.Success(TransactionDtoMapper.mapToTransactionList(value))
                } else {
                    // The failure is derived from the response's own code through mapToError.
                    Result.Failure(value.code.mapToError())
                }
            }
            is Result.Failure -> {
                // The when is used as an expression, so every ApiError case must map to exactly
                // one Error. ResetRequired is reported as Error.Unauthorized, the same as
                // Unauthorized. Code errors reuse mapToError, as in the success branch.
                val error = when (val apiError = result.error) {
                    is ApiError.Exception -> Error.Failure
                    is ApiError.ConnectionError -> Error.Network.ConnectionFailed
                    is ApiError.Unauthorized -> Error.Unauthorized
                    is ApiError.ResetRequired -> Error.Unauthorized
                    is ApiError.BadRequest -> Error.Data.BadRequest
                    is ApiError.BadResponse -> Error.Network.ServerError
                    is ApiError.Code -> apiError.code.mapToError()
                }
                Result.Failure(error)
            }
        }
    }
}
