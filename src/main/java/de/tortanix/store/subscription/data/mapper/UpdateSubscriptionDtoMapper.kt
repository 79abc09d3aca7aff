/*
 * Converts the API's store-ids response into the domain update result, folding both server result
 * codes and transport errors into domain Error values.
 */
package de.tortanix.store.subscription.data.mapper

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.merchant.domain.model.contract.StoreSubscriptionContracts
import de.tortanix.user.data.api.store.dto.StoreIdsResponseDto

object UpdateSubscriptionDtoMapper {

    /**
     * Transport failures map one-to-one, except that ResetRequired also becomes Error.Unauthorized
     * and Exception becomes the generic Error.Failure.
     */
    fun Result<StoreIdsResponseDto, ApiError>.mapToResult(): Result<StoreSubscriptionContracts.UpdateSubscription.Success, Error> =
        when (this) {
            is Result.Success -> {
                val body = value
                // A successful call can still carry a failing code; only codes accepted by
                // isSuccessful against CodeDto.successCodes return the ids.
                when (body.isSuccessful(CodeDto.successCodes)) {
                    true -> Result.Success(
                        StoreSubscriptionContracts.UpdateSubscription.Success(body.ids)
                    )
                    // A rejected body code goes through mapToError, the same mapping used for
                    // ApiError.Code.
                    false -> Result.Failure(body.code.mapToError())
                }
            }
            is Result.Failure -> Result.Failure(
                when (val apiError = error) {
                    is ApiError.Exception -> Error.Failure
                    is ApiError.ConnectionError -> Error.Network.ConnectionFailed
                    is ApiError.Unauthorized -> Error.Unauthorized
                    is ApiError.ResetRequired -> Error.Unauthorized
                    is ApiError.BadRequest -> Error.Data.BadRequest
                    is ApiError.BadResponse -> Error.Network.ServerError
                    is ApiError.Code -> apiError.code.mapToError()
                }
            )
        }
}
