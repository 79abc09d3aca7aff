/*
 * Fetches, adds, activates, updates and deletes user payment methods through PaymentMethodApi and
 * turns each call's outcome into a domain Result carrying the shared Error type. Failures come
 * from two layers: a transport failure arrives as Result.Failure and is converted by the private
 * ApiError.toError, while a delivered response whose code is not accepted becomes an error through
 * mapToError on that code. getList, getById and delete run this code check themselves. add,
 * activate and update pass the raw API result to their mapper objects instead.
 */
package de.tortanix.wallet.data.datasource.pm

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.wallet.data.api.paymentmethod.PaymentMethodApi
import de.tortanix.wallet.data.mapper.ActivateSepaMapper
import de.tortanix.wallet.data.mapper.AddDtoMapper
import de.tortanix.wallet.data.mapper.AddPaymentMethodDomainMapper
import de.tortanix.wallet.data.mapper.UpdatePaymentMethodMapper
import de.tortanix.wallet.data.mapper.UserPaymentMethodDtoMapper
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.wallet.domain.model.contract.UserPaymentMethodContracts
import de.tortanix.wallet.domain.model.contract.UserSepaContracts
import javax.inject.Inject

class PaymentMethodRemoteDataSource @Inject constructor(private val api: PaymentMethodApi) :
    PaymentMethodDataSource {

    /**
     * Succeeds only when the call itself succeeds and the body's code is in CodeDto.successCodes;
     * the whole body is then mapped to a list by UserPaymentMethodDtoMapper.
     */
    override suspend fun getList(): Result<List<UserPaymentMethod>, Error> {
        val result = api.getPaymentMethods()
        val successCodes = CodeDto.successCodes
        return when (result) {
            is Result.Success -> {
                val value = result.value
                if (value.isSuccessful(successCodes)) {
                    Result.Success(with(UserPaymentMethodDtoMapper) { value.mapToPaymentMethodList() })
                } else {
                    // A response that did arrive but carries a rejected code still ends as a
                    // failure, with the error derived from that code rather than from the
                    // transport.
                    Result.Failure(value.code.mapToError())
                }
            }
            is Result.Failure -> Result.Failure(result.error.toError())
        }
    }

    override suspend fun getById(id: String): Result<UserPaymentMethod, Error> {
        val result = api.getPaymentMethodById(id)
        // Every known code is accepted as a successful response here
        val successCodes = CodeDto.entries.toList()
        return when (result) {
            is Result.Success -> {
                val value = result.value
                if (value.isSuccessful(successCodes)) {
                    // Unlike getList, the mapper's mapToResult returns a Result itself, so the
                    // mapper decides the final success or failure of this branch.
                    with(UserPaymentMethodDtoMapper) { value.mapToResult() }
                } else {
                    Result.Failure(value.code.mapToError())
                }
            }
            is Result.Failure -> Result.Failure(result.error.toError())
        }
    }

    /**
     * AddPaymentMethodDomainMapper builds the request DTO before sending, and AddDtoMapper
     * converts the API result; this method performs no code check of its own.
     */
    suspend fun add(request: UserPaymentMethodContracts.AddPaymentMethod.Request): Result<UserPaymentMethodContracts.AddPaymentMethod.Success, Error> {
        return with(AddDtoMapper) {
            api.addPaymentMethod(with(AddPaymentMethodDomainMapper) { request.mapToDto() }).mapToResult()
        }
    }

    /**
     * Both the request DTO and the returned result are converted by ActivateSepaMapper, whose
     * extension functions are in scope inside the with block.
     */
    suspend fun activate(request: UserSepaContracts.ActivateSepa.Request): Result<UserSepaContracts.ActivateSepa.Success, Error> {
        return with(ActivateSepaMapper) {
            api.activateSepa(request.mapToDto()).mapToResult()
        }
    }

    /**
     * UpdatePaymentMethodMapper is called directly on both sides of the request, so any code
     * checking for updates is left to its mapToResult.
     */
    suspend fun update(request: UserPaymentMethodContracts.UpdatePaymentMethod.Request): Result<UserPaymentMethodContracts.UpdatePaymentMethod.Success, Error> {
        return UpdatePaymentMethodMapper.mapToResult(
            api.update(UpdatePaymentMethodMapper.mapToDto(request))
        )
    }

    suspend fun delete(request: UserPaymentMethodContracts.DeletePaymentMethod.Request): Result<UserPaymentMethodContracts.DeletePaymentMethod.Success, Error> {
        val result = api.delete(request.id)
        val successCodes = CodeDto.successCodes
        // The code check first yields a Unit result; the second when then swaps Unit for the
        // DeletePaymentMethod.Success object and passes any error on unchanged.
        val unitResult: Result<Unit, Error> = when (result) {
            is Result.Success -> {
                val value = result.value
                if (value.isSuccessful(successCodes)) {
                    Result.Success(Unit)
                } else {
                    Result.Failure(value.code.mapToError())
                }
            }
            is Result.Failure -> Result.Failure(result.error.toError())
        }
        return when (unitResult) {
            is Result.Success -> Result.Success(UserPaymentMethodContracts.DeletePaymentMethod.Success)
            is Result.Failure -> Result.Failure(unitResult.error)
        }
    }

    // Maps a transport-level API error to the domain error type
    private fun ApiError.toError(): Error = when (this) {
        is ApiError.Exception -> Error.Failure
        is ApiError.ConnectionError -> Error.Network.ConnectionFailed
        is ApiError.Unauthorized -> Error.Unauthorized
        is ApiError.ResetRequired -> Error.Unauthorized
        is ApiError.BadRequest -> Error.Data.BadRequest
        is ApiError.BadResponse -> Error.Network.ServerError
        is ApiError.Code -> code.mapToError()
    }
}
