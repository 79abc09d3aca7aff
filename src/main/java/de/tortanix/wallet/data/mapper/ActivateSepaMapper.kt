/*
 * Turns a SEPA activation request into its request DTO and turns the API's answer into a domain
 * result. A successful answer counts only if its body code is among CodeDto.successCodes, and its
 * payment method must then map to a SEPA entry. A failing code can arrive in two ways: inside a
 * body whose code is not a success code, or as ApiError.Code. Both paths translate the
 * activation-specific codes the same way. Every other ApiError type becomes a generic Error.
 */
package de.tortanix.wallet.data.mapper

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.wallet.data.api.paymentmethod.dto.ActivateSepaRequestDto
import de.tortanix.wallet.data.api.paymentmethod.dto.ActivateSepaResponseDto
import de.tortanix.wallet.domain.model.contract.UserSepaContracts

object ActivateSepaMapper {

    /**
     * Arguments are passed by position, so their order must match the ActivateSepaRequestDto
     * constructor.
     */
    fun UserSepaContracts.ActivateSepa.Request.mapToDto(): ActivateSepaRequestDto =
        ActivateSepaRequestDto(id, code)

    fun Result<ActivateSepaResponseDto, ApiError>.mapToResult(): Result<UserSepaContracts.ActivateSepa.Success, Error> = when (this) {
        is Result.Success -> {
            // Even when the transport succeeds, the body's code decides the outcome, so a body
            // carrying a failure code is handled below as an error.
            if (value.isSuccessful(CodeDto.successCodes)) {
                val activatedSepa = with(UserPaymentMethodDtoMapper) { value.paymentMethod.mapToUserSepa() }
                // If the payment method cannot be mapped to a SEPA entry, the result is NotFound
                // rather than a success with no data.
                if (activatedSepa != null) {
                    Result.Success(UserSepaContracts.ActivateSepa.Success(activatedSepa))
                } else {
                    Result.Failure(Error.Data.NotFound)
                }
            } else {
                // This table must match the one under ApiError.Code, because the same code can be
                // reported either way.
                val domainError: Error = when (val code = value.code) {
                    CodeDto.CODE_EXPIRED -> UserSepaContracts.ActivateSepa.Error.CodeExpired
                    CodeDto.INVALID_CODE -> UserSepaContracts.ActivateSepa.Error.InvalidCode
                    CodeDto.CODE_ALREADY_USED -> UserSepaContracts.ActivateSepa.Error.AlreadyActivated
                    // CODE_ALREADY_USED and ALREADY_SUCCESS both become AlreadyActivated, so
                    // repeating an activation gives the caller one single error.
                    CodeDto.ALREADY_SUCCESS -> UserSepaContracts.ActivateSepa.Error.AlreadyActivated
                    else -> code.mapToError()
                }
                Result.Failure(domainError)
            }
        }
        is Result.Failure -> {
            // ResetRequired is merged into Unauthorized; only ApiError.Code keeps
            // activation-specific detail.
            val domainError: Error = when (val error = this.error) {
                is ApiError.Exception -> Error.Failure
                is ApiError.ConnectionError -> Error.Network.ConnectionFailed
                is ApiError.Unauthorized -> Error.Unauthorized
                is ApiError.ResetRequired -> Error.Unauthorized
                is ApiError.BadRequest -> Error.Data.BadRequest
                is ApiError.BadResponse -> Error.Network.ServerError
                is ApiError.Code -> when (val code = error.code) {
                    CodeDto.CODE_EXPIRED -> UserSepaContracts.ActivateSepa.Error.CodeExpired
                    CodeDto.INVALID_CODE -> UserSepaContracts.ActivateSepa.Error.InvalidCode
                    CodeDto.CODE_ALREADY_USED -> UserSepaContracts.ActivateSepa.Error.AlreadyActivated
                    CodeDto.ALREADY_SUCCESS -> UserSepaContracts.ActivateSepa.Error.AlreadyActivated
                    else -> code.mapToError()
                }
            }
            Result.Failure(domainError)
        }
    }
}
