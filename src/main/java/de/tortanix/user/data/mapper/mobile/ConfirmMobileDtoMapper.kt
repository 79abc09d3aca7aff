/*
 * Turns the outcome of the confirm-mobile call into a domain result: either the single
 * ConfirmMobile.Success or a DataError. A delivered response counts as success only when
 * isSuccessful accepts its code against CodeDto.successCodes; any other code is translated
 * instead. Transport failures are translated by their ApiError kind. An ApiError.Code goes through
 * the same three contract codes, so already-confirmed, expired and invalid-OTP errors come out the
 * same on either path.
 */
package de.tortanix.user.data.mapper.mobile

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Error as DataError
import de.tortanix.data.Result
import de.tortanix.user.data.api.mobile.dto.ConfirmMobileResponseDto
import de.tortanix.user.domain.model.contract.MobileContracts

/**
 * Maps DTOs to domain models for the ConfirmMobile contract.
 *
 * Domain error codes are also mapped when they arrive in a response that was delivered
 * successfully.
 */
internal object ConfirmMobileDtoMapper {
  /**
   * The out projection lets a Result carrying any ApiError subtype be mapped.
   */
  fun Result<ConfirmMobileResponseDto, out ApiError>.mapToResult():
    Result<MobileContracts.ConfirmMobile.Success, DataError> {
    val successCodes = CodeDto.successCodes

    return when (this) {
      is Result.Success -> {
        when {
          // A delivered body can still carry a failure code, so a delivered response alone does
          // not make a domain success.
          value.isSuccessful(successCodes) -> {
            Result.Success(MobileContracts.ConfirmMobile.Success)
          }

          else -> {
            val errorCode = value.code
            Result.Failure(
              when (errorCode) {
                CodeDto.ALREADY_SUCCESS -> MobileContracts.ConfirmMobile.Error.AlreadyConfirmed
                CodeDto.CODE_EXPIRED -> MobileContracts.ConfirmMobile.Error.CodeExpired
                // Codes not listed here fall through to the shared mapToError translation.
                CodeDto.INVALID_OTP -> MobileContracts.ConfirmMobile.Error.InvalidCode
                else -> errorCode.mapToError()
              },
            )
          }
        }
      }

      is Result.Failure -> {
        val errorCode = error
        // This when is an expression with no else branch, so each ApiError subtype needs an arm
        // and a new subtype stops compilation until one is added. ResetRequired is reported as
        // Unauthorized, like Unauthorized itself.
        Result.Failure(
          when (errorCode) {
            is ApiError.Exception -> DataError.Failure
            is ApiError.ConnectionError -> DataError.Network.ConnectionFailed
            is ApiError.Unauthorized -> DataError.Unauthorized
            is ApiError.ResetRequired -> DataError.Unauthorized
            is ApiError.BadRequest -> DataError.Data.BadRequest
            is ApiError.BadResponse -> DataError.Network.ServerError
            is ApiError.Code ->
              when (errorCode.code) {
                // These are the same codes as in the delivered-response branch, so callers get one
                // error whether the code came in a body or as ApiError.Code.
                CodeDto.ALREADY_SUCCESS -> MobileContracts.ConfirmMobile.Error.AlreadyConfirmed
                CodeDto.CODE_EXPIRED -> MobileContracts.ConfirmMobile.Error.CodeExpired
                CodeDto.INVALID_OTP -> MobileContracts.ConfirmMobile.Error.InvalidCode
                else -> errorCode.code.mapToError()
              }
          },
        )
      }
    }
  }
}
