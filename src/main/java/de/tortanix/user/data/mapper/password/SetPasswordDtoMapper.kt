/*
 * Turns the API result of a set-password call into a domain result that carries no payload on
 * success. Four code-specific errors (expired, already used, invalid code, short password) are
 * matched twice: once for a failing code inside a parsed response and once for an ApiError.Code.
 * Both paths therefore give the same domain error, and any other code falls back to mapToError.
 */
package de.tortanix.user.data.mapper.password

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.user.data.api.password.dto.SetPasswordResponseDto
import de.tortanix.user.domain.model.contract.PasswordContracts

internal object SetPasswordDtoMapper {

    fun Result<SetPasswordResponseDto, ApiError>.mapToResult(): Result<PasswordContracts.SetPassword.Success, Error> =
        when (this) {
            is Result.Success -> {
                val dto = value
                // Only codes in CodeDto.successCodes count as success; any other code in a parsed
                // body becomes a Result.Failure.
                if (dto.isSuccessful(CodeDto.successCodes)) {
                    Result.Success(PasswordContracts.SetPassword.Success)
                } else {
                    Result.Failure(
                        when (dto.code) {
                            // These four branches must stay in step with the ApiError.Code branch
                            // further down, or the same server code would map differently
                            // depending on how it arrived.
                            CodeDto.CODE_EXPIRED ->
                                PasswordContracts.SetPassword.Error.CodeExpired
                            CodeDto.CODE_ALREADY_USED ->
                                PasswordContracts.SetPassword.Error.CodeAlreadyUsed
                            CodeDto.INVALID_CODE ->
                                PasswordContracts.SetPassword.Error.InvalidCode
                            CodeDto.INSUFFICIENT_PASSWORD_LENGTH ->
                                PasswordContracts.SetPassword.Error.InsufficientPasswordLength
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
                        // Transport-level errors map to the same general Error types as in the
                        // other password mappers; only Code is specialised here.
                        CodeDto.CODE_EXPIRED ->
                            PasswordContracts.SetPassword.Error.CodeExpired
                        CodeDto.CODE_ALREADY_USED ->
                            PasswordContracts.SetPassword.Error.CodeAlreadyUsed
                        CodeDto.INVALID_CODE ->
                            PasswordContracts.SetPassword.Error.InvalidCode
                        CodeDto.INSUFFICIENT_PASSWORD_LENGTH ->
                            PasswordContracts.SetPassword.Error.InsufficientPasswordLength
                        else -> code.mapToError()
                    }
                }
            )
        }
}
