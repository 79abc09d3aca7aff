/*
 * Registers this device for push notifications with the backend. setPushId sends the id first, and
 * updateToken hands the token to the push repository first; both then run the same two-step
 * subscribe chain. The chain calls createPush with the token, builds a subscription request from
 * that response plus the token, and posts it through subscribePush. Each API failure is turned
 * into a domain Error by the same ApiError mapping, and Success comes only when the final response
 * code is one of the success codes.
 */
package de.tortanix.push.data.datasource

import com.google.firebase.messaging.FirebaseMessaging
import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.push.data.api.PushApi
import de.tortanix.push.data.mapper.SubscriptionDomainMapper
import de.tortanix.push.data.mapper.SubscriptionDtoMapper
import de.tortanix.push.domain.model.SubscriptionContracts
import de.tortanix.push.domain.repository.PushRepository
import kotlinx.coroutines.tasks.await
import javax.inject.Inject

internal class PushRemoteDataSource @Inject constructor(
    private val api: PushApi,
    private val pushProvider: PushRepository
) : PushDataSource {
    /**
     * Suspends until Firebase Messaging's token task completes; await throws if the task fails
     * instead of returning a Result.
     */
    suspend fun getToken(): String = FirebaseMessaging.getInstance().token.await()

    suspend fun setPushId(id: String): Result<SubscriptionContracts.Success, Error> {
        val dto = with(SubscriptionDomainMapper) { id.mapPushIdToDto() }
        // After a successful call, the same id is passed on to subscribe and used there as the
        // token for createPush. ResetRequired maps to Unauthorized, just like Unauthorized does.
        return when (val result = api.setPushId(dto)) {
            is Result.Success -> subscribe(id)
            is Result.Failure -> Result.Failure(
                when (val error = result.error) {
                    is ApiError.Exception -> Error.Failure
                    is ApiError.ConnectionError -> Error.Network.ConnectionFailed
                    is ApiError.Unauthorized -> Error.Unauthorized
                    is ApiError.ResetRequired -> Error.Unauthorized
                    is ApiError.BadRequest -> Error.Data.BadRequest
                    is ApiError.BadResponse -> Error.Network.ServerError
                    is ApiError.Code -> error.code.mapToError()
                }
            )
        }
    }

    suspend fun updateToken(token: String): Result<SubscriptionContracts.Success, Error> {
        // The repository is updated before the network subscription and is not reverted when
        // subscribe fails.
        pushProvider.updateToken(token)
        return subscribe(token)
    }

    /**
     * First step of the chain: a failure here stops the chain, so subscribePush is never called.
     */
    @Deprecated("Improve API in future")
    private suspend fun subscribe(token: String): Result<SubscriptionContracts.Success, Error> {
        return when (val result = api.createPush(token)) {
            is Result.Success -> {
                val response = result.value
                // The request combines the createPush response with the caller's token.
                val request = with(SubscriptionDtoMapper) {
                    response.mapToSubscriptionRequest(token)
                }
                // This call resolves by argument type to the Request overload below, so it is not
                // recursion.
                this.subscribe(request)
            }
            is Result.Failure -> {
                Result.Failure(
                    when (val error = result.error) {
                        is ApiError.Exception -> Error.Failure
                        is ApiError.ConnectionError -> Error.Network.ConnectionFailed
                        is ApiError.Unauthorized -> Error.Unauthorized
                        is ApiError.ResetRequired -> Error.Unauthorized
                        is ApiError.BadRequest -> Error.Data.BadRequest
                        is ApiError.BadResponse -> Error.Network.ServerError
                        is ApiError.Code -> error.code.mapToError()
                    }
                )
            }
        }
    }

    @Deprecated("Improve API in future")
    private suspend fun subscribe(
        request: SubscriptionContracts.Request
    ): Result<SubscriptionContracts.Success, Error> {
        val dto = with(SubscriptionDomainMapper) { request.mapToDto() }
        return when (val result = api.subscribePush(dto)) {
            is Result.Success -> {
                val responseDto = result.value
                // A transport-level success can still fail, because the body's code must be one of
                // CodeDto.successCodes. Any other code is mapped to an Error.
                if (responseDto.isSuccessful(CodeDto.successCodes)) {
                    Result.Success(SubscriptionContracts.Success)
                } else {
                    Result.Failure(responseDto.code.mapToError())
                }
            }

            is Result.Failure -> Result.Failure(
                when (val error = result.error) {
                    is ApiError.Exception -> Error.Failure
                    is ApiError.ConnectionError -> Error.Network.ConnectionFailed
                    is ApiError.Unauthorized -> Error.Unauthorized
                    is ApiError.ResetRequired -> Error.Unauthorized
                    is ApiError.BadRequest -> Error.Data.BadRequest
                    is ApiError.BadResponse -> Error.Network.ServerError
                    is ApiError.Code -> error.code.mapToError()
                }
            )
        }
    }
}
