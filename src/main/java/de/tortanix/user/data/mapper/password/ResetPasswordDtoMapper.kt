/*
 * Turns the API result of a reset-password call into a domain result. A successful code yields the
 * code expiration date, while other codes and transport errors become domain errors. A failing
 * code inside a parsed response and an ApiError.Code both go through the same security-answer
 * special case before the shared mapToError fallback.
 */
package de.tortanix.user.data.mapper.password

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.user.data.api.password.dto.ResetPasswordResponseDto
import de.tortanix.user.domain.model.contract.PasswordContracts

internal object ResetPasswordDtoMapper {

    internal fun Result<ResetPasswordResponseDto, ApiError>.mapToResult(): Result<PasswordContracts.ResetPassword.Success, Error> =
        when (this) {
            is Result.Success -> {
                val dto = value
                // A parsed response alone is not enough, because its code must be in
                // CodeDto.successCodes; otherwise the branch below turns it into a Result.Failure.
                if (dto.isSuccessful(CodeDto.successCodes)) {
                    Result.Success(
                        PasswordContracts.ResetPassword.Success(dto.codeExpirationDate)
                    )
                } else {
                    Result.Failure(
                        when (dto.code) {
                            // SECURITY_ANSWER_REQUIRED is matched before mapToError so that the
                            // question carried in the response can reach the caller.
                            CodeDto.SECURITY_ANSWER_REQUIRED ->
                                mapToSecurityAnswerRequired(dto)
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
                        // With null there is no question to read, so this case always resolves to
                        // Error.Failure.
                        CodeDto.SECURITY_ANSWER_REQUIRED -> mapToSecurityAnswerRequired(null)
                        else -> code.mapToError()
                    }
                }
            )
        }

    // Without a security question there is nothing to ask, so a generic failure is returned
    private fun mapToSecurityAnswerRequired(dto: ResetPasswordResponseDto?): Error {
        val question = dto?.securityQuestion
        return question?.let { PasswordContracts.ResetPassword.Error.SecurityAnswerRequired(question) }
            ?: Error.Failure
    }
}
