/*
 * Converts the outcome of the update-mobile call into a domain result: a Success holding the
 * response's expirationDate, or a DataError. A delivered response succeeds only when isSuccessful
 * accepts its code against CodeDto.successCodes. Otherwise, MOBILE_NUMBER_ALREADY_EXISTS becomes
 * AlreadyTaken and other codes go to mapToError. Transport failures map by ApiError kind, and an
 * ApiError.Code gets the same AlreadyTaken check.
 */
package de.tortanix.user.data.mapper.mobile

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Error as DataError
import de.tortanix.data.Result
import de.tortanix.user.data.api.mobile.dto.UpdateMobileResponseDto
import de.tortanix.user.domain.model.contract.MobileContracts

/**
 * Maps DTOs to domain models for the UpdateMobile contract.
 *
 * Domain error codes are also mapped when they arrive in a response that was delivered
 * successfully.
 */
internal object UpdateMobileDtoMapper {
  fun Result<UpdateMobileResponseDto, out ApiError>.mapToResult():
    Result<MobileContracts.UpdateMobile.Success, DataError> {
    val successCodes = CodeDto.successCodes

    return when (this) {
      is Result.Success -> {
        when {
          value.isSuccessful(successCodes) -> {
            // expirationDate is read only on success and is passed on as received.
            Result.Success(MobileContracts.UpdateMobile.Success(value.expirationDate))
          }

          else -> {
            val errorCode = value.code
            Result.Failure(
              when (errorCode) {
                CodeDto.MOBILE_NUMBER_ALREADY_EXISTS -> MobileContracts.UpdateMobile.Error.AlreadyTaken
                else -> errorCode.mapToError()
              },
            )
          }
        }
      }

      is Result.Failure -> {
        val errorCode = error
        // This when has no else branch, so a new ApiError subtype needs an arm here. ResetRequired
        // maps to Unauthorized.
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
                // This mirrors the check on delivered bodies, so a taken number reads as
                // AlreadyTaken on either path.
                CodeDto.MOBILE_NUMBER_ALREADY_EXISTS -> MobileContracts.UpdateMobile.Error.AlreadyTaken
                else -> errorCode.code.mapToError()
              }
          },
        )
      }
    }
  }
}
