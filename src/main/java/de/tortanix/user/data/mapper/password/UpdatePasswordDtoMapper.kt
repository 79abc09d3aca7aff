/*
 * Turns the API result of an update-password call into a domain result that carries no payload on
 * success. INVALID_CREDENTIALS and a too-short new password get dedicated errors, matched both for
 * a failing code in a parsed response and for an ApiError.Code. Everything else uses the shared
 * mapping.
 */
package de.tortanix.user.data.mapper.password

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.user.data.api.password.dto.UpdatePasswordResponseDto
import de.tortanix.user.domain.model.contract.PasswordContracts

internal object UpdatePasswordDtoMapper {

    fun Result<UpdatePasswordResponseDto, ApiError>.mapToResult(): Result<PasswordContracts.UpdatePassword.Success, Error> =
        when (this) {
            is Result.Success -> {
                val dto = value
                // Success needs the response code to be in CodeDto.successCodes, not only a parsed
                // body.
                if (dto.isSuccessful(CodeDto.successCodes)) {
                    Result.Success(PasswordContracts.UpdatePassword.Success)
                } else {
                    Result.Failure(
                        when (dto.code) {
                            // INVALID_CREDENTIALS becomes IncorrectPassword here rather than a
                            // general unauthorized error.
                            CodeDto.INVALID_CREDENTIALS ->
                                PasswordContracts.UpdatePassword.Error.IncorrectPassword
                            CodeDto.INSUFFICIENT_PASSWORD_LENGTH ->
                                PasswordContracts.UpdatePassword.Error.InsufficientPasswordLength
                            else -> dto.code.mapToError()
                        }
                    )
                }
            }
            is Result.Failure -> Result.Failure(
                when (val error = error) {
                    is ApiError.Exception -> Error.Failure
                    is ApiError.ConnectionError -> Error.Network.ConnectionFailed
                    is ApiError.Unauthorized -> Error.Unauthorized
                    is ApiError.ResetRequired -> Error.Unauthorized
                    is ApiError.BadRequest -> Error.Data.BadRequest
                    is ApiError.BadResponse -> Error.Network.ServerError
                    is ApiError.Code -> when (val code = error.code) {
                        // Kept identical to the body-code branch above so either path yields the
                        // same error.
                        CodeDto.INVALID_CREDENTIALS ->
                            PasswordContracts.UpdatePassword.Error.IncorrectPassword
                        CodeDto.INSUFFICIENT_PASSWORD_LENGTH ->
                            PasswordContracts.UpdatePassword.Error.InsufficientPasswordLength
                        else -> code.mapToError()
                    }
                }
            )
        }
}
