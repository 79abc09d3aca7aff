/*
 * Turns the result of an update-email API call into a domain result. It follows the same steps as
 * the confirm-email mapping but uses its own code table. Both a failure carrying ApiError.Code and
 * a response whose code is not a success code go through mapApiDomainErrorCodeToError. Other API
 * errors use a fixed table. On success, the domain value carries the current email, the pending
 * email and its expiration date.
 */
package de.tortanix.user.data.mapper.email

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.user.data.api.email.dto.UpdateEmailResponseDto
import de.tortanix.user.domain.model.contract.EmailContracts

object UpdateEmailDtoMapper {
    /**
     * Internal, so the mapping is visible only inside this module.
     */
    internal fun Result<UpdateEmailResponseDto, out ApiError>.mapToResult(): Result<EmailContracts.UpdateEmail.Success, Error> =
        when(this) {
            is Result.Failure -> mapErrorToResult()
            is Result.Success -> mapSuccessToResult()
        }

    private fun Result.Success<UpdateEmailResponseDto>.mapSuccessToResult(): Result<EmailContracts.UpdateEmail.Success, Error> =
        if (value.isSuccessful(CodeDto.successCodes)) {
            // The pending email and its expiration date are passed through unchanged from the
            // response.
            Result.Success(
                EmailContracts.UpdateEmail.Success(
                    value.currentEmail,
                    value.pendingEmail,
                    value.expirationDate,
                ),
            )
        } else {
            Result.Failure(mapApiDomainErrorCodeToError(value.code))
        }

    private fun Result.Failure<ApiError>.mapErrorToResult(): Result<EmailContracts.UpdateEmail.Success, Error> =
        when(val apiError = error) {
            is ApiError.Code -> Result.Failure(mapApiDomainErrorCodeToError(apiError.code))
            else -> Result.Failure(mapApiErrorToError(apiError))
        }

    private fun mapApiErrorToError(error: ApiError): Error =
        when(error) {
            is ApiError.BadRequest -> Error.Data.BadRequest
            is ApiError.Unauthorized, is ApiError.ResetRequired -> Error.Unauthorized
            is ApiError.BadResponse -> Error.Network.ServerError
            is ApiError.ConnectionError -> Error.Network.ConnectionFailed
            is ApiError.Exception -> Error.Failure
            is ApiError.Code -> mapApiDomainErrorCodeToError(error.code)
        }

    private fun mapApiDomainErrorCodeToError(code: CodeDto): Error =
        when(code) {
            // Both existence codes collapse into AlreadyTaken, so callers cannot tell them apart.
            // Every other code uses the shared mapToError.
            CodeDto.EMAIL_ALREADY_EXISTS, CodeDto.ALREADY_EXISTS -> EmailContracts.UpdateEmail.Error.AlreadyTaken
            else -> code.mapToError()
        }
}
