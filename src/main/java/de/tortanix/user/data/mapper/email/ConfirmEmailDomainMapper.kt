/*
 * Turns the result of a confirm-email API call into a domain result. A failed call is split by
 * error type: ApiError.Code goes through the email-specific code table, and any other ApiError
 * goes through a fixed error table. A call that returned a response can still fail, because only
 * codes in CodeDto.successCodes count as success. Any other returned code goes through the same
 * code table as a failed call's code.
 */
package de.tortanix.user.data.mapper.email

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.user.data.api.email.dto.ConfirmEmailResponseDto
import de.tortanix.user.domain.model.contract.EmailContracts

object ConfirmEmailDomainMapper {
    fun Result<ConfirmEmailResponseDto, out ApiError>.mapToResult(): Result<EmailContracts.ConfirmEmail.Success, Error> =
        when(this) {
            is Result.Failure -> mapErrorToResult()
            is Result.Success -> mapSuccessToResult()
        }

    private fun Result.Success<ConfirmEmailResponseDto>.mapSuccessToResult(): Result<EmailContracts.ConfirmEmail.Success, Error> =
        if (value.isSuccessful(CodeDto.successCodes)) {
            Result.Success(EmailContracts.ConfirmEmail.Success(value.currentEmail, value.previousEmail))
        } else {
            Result.Failure(mapApiDomainErrorCodeToError(value.code))
        }

    private fun Result.Failure<ApiError>.mapErrorToResult(): Result<EmailContracts.ConfirmEmail.Success, Error> =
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

    /**
     * Three confirm-specific codes get their own ConfirmEmail errors. Every other code falls back
     * to the shared mapToError.
     */
    private fun mapApiDomainErrorCodeToError(code: CodeDto): Error =
        when(code) {
            CodeDto.CODE_EXPIRED -> EmailContracts.ConfirmEmail.Error.CodeExpired
            CodeDto.CODE_ALREADY_USED -> EmailContracts.ConfirmEmail.Error.CodeAlreadyUsed
            CodeDto.ALREADY_SUCCESS -> EmailContracts.ConfirmEmail.Error.AlreadyConfirmed
            else -> code.mapToError()
        }
}
