/*
 * Builds the request DTO for renaming a payment method and turns the API call's result into a
 * domain Result. Transport errors are translated case by case into domain Error values. A response
 * whose code is not a success code becomes a failure mapped from that code. A successful response
 * is converted to a payment method, and a null conversion becomes NotFound.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.wallet.data.api.paymentmethod.dto.UpdatePaymentMethodRequestDto
import de.tortanix.wallet.data.api.paymentmethod.dto.UpdatePaymentMethodResponseDto
import de.tortanix.wallet.domain.model.contract.UserPaymentMethodContracts.UpdatePaymentMethod

object UpdatePaymentMethodMapper {

    internal fun mapToDto(
        request: UpdatePaymentMethod.Request
    ): UpdatePaymentMethodRequestDto = UpdatePaymentMethodRequestDto(
        paymentMethodId = request.id,
        name = request.name
    )

    internal fun mapToResult(
        result: Result<UpdatePaymentMethodResponseDto, ApiError>
    ): Result<UpdatePaymentMethod.Success, Error> {
        val successCodes = CodeDto.successCodes
        return when (result) {
            is Result.Failure -> {
                // The when is used as an expression, so it must cover every ApiError case.
                // Unauthorized and ResetRequired both become Error.Unauthorized, so callers cannot
                // tell them apart. An Exception becomes the generic Failure, and a BadResponse is
                // treated as a server error.
                when (val error = result.error) {
                    is ApiError.Exception -> Error.Failure
                    is ApiError.ConnectionError -> Error.Network.ConnectionFailed
                    is ApiError.Unauthorized -> Error.Unauthorized
                    is ApiError.ResetRequired -> Error.Unauthorized
                    is ApiError.BadRequest -> Error.Data.BadRequest
                    is ApiError.BadResponse -> Error.Network.ServerError
                    is ApiError.Code -> error.code.mapToError()
                }.let { Result.Failure(it) }
            }

            is Result.Success -> {
                // A response that arrived can still be a failure: its code is checked against
                // CodeDto.successCodes.
                when (result.value.isSuccessful(successCodes)) {
                    false -> result.value.code.mapToError().let {
                        Result.Failure(it)
                    }

                    // A payment method that cannot be mapped is reported as NotFound rather than
                    // as a server error.
                    true -> with(UserPaymentMethodDtoMapper) { result.value.paymentMethod.mapToPaymentMethod() }
                        .let {
                            when (it) {
                                null -> Result.Failure(Error.Data.NotFound)
                                else -> Result.Success(it)
                            }
                        }
                        .let {
                            // Wraps the mapped payment method in UpdatePaymentMethod.Success and
                            // passes a failure's error through unchanged.
                            when (it) {
                                is Result.Success -> Result.Success(UpdatePaymentMethod.Success(it.value))
                                is Result.Failure -> Result.Failure(it.error)
                            }
                        }
                }
            }
        }
    }
}
