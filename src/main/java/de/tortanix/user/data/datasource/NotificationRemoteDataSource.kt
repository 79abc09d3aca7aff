/*
 * Fetches the notification list and sends notification updates through NotificationApi, turning
 * each call's outcome into a domain Result. Both methods follow the same path. A transport success
 * still has its response code checked against CodeDto.successCodes. A transport failure has its
 * ApiError translated to an Error. So a call that reached the server can still fail, with its code
 * mapped by mapToError. update has no override, so it is not part of NotificationDataSource, and
 * callers need the concrete class to reach it.
 */
package de.tortanix.user.data.datasource

import de.tortanix.api.ApiError
import de.tortanix.api.dto.CodeDto
import de.tortanix.api.dto.response.isSuccessful
import de.tortanix.api.mapToError
import de.tortanix.data.Error
import de.tortanix.data.Result
import de.tortanix.user.data.api.notification.NotificationApi
import de.tortanix.user.data.mapper.notification.NotificationDomainMapper
import de.tortanix.user.data.mapper.notification.NotificationDtoMapper
import de.tortanix.user.domain.model.Notification
import de.tortanix.user.domain.model.contract.NotificationContracts

import javax.inject.Inject

internal class NotificationRemoteDataSource @Inject constructor(
    private val api: NotificationApi,
) : NotificationDataSource {
    /**
     * Only a response with a success code is mapped to Notification models by
     * NotificationDtoMapper. Every other outcome becomes a Failure, and no partial list is
     * returned.
     */
    override suspend fun getList(): Result<List<Notification>, Error> {
        val result = api.getNotifications()
        val successCodes = CodeDto.successCodes
        return when (result) {
            is Result.Success -> {
                val value = result.value
                // The response arrived but may still carry an error code. Only codes in
                // successCodes count as success here.
                if (value.isSuccessful(successCodes)) {
                    Result.Success(with(NotificationDtoMapper) { value.mapToNotificationList() })
                } else {
                    // A non-success code such as an application error is mapped the same way as an
                    // ApiError.Code failure below.
                    Result.Failure(value.code.mapToError())
                }
            }
            is Result.Failure -> Result.Failure(
                when (val error = result.error) {
                    is ApiError.Exception -> Error.Failure
                    is ApiError.ConnectionError -> Error.Network.ConnectionFailed
                    is ApiError.Unauthorized -> Error.Unauthorized
                    // a required reset is reported like a missing authorization
                    is ApiError.ResetRequired -> Error.Unauthorized
                    is ApiError.BadRequest -> Error.Data.BadRequest
                    is ApiError.BadResponse -> Error.Network.ServerError
                    is ApiError.Code -> error.code.mapToError()
                },
            )
        }
    }

    suspend fun update(
        request: NotificationContracts.UpdateNotification.Request,
    ): Result<NotificationContracts.UpdateNotification.Success, Error> {
        // The domain request is converted to its DTO before the call, so the API never sees domain
        // types.
        val result = api.update(with(NotificationDomainMapper) { request.mapToDto() })
        val successCodes = CodeDto.successCodes
        return when (result) {
            is Result.Success -> {
                val value = result.value
                if (value.isSuccessful(successCodes)) {
                    // The success carries no data, only the marker object, so callers learn just
                    // that the update was accepted.
                    Result.Success(NotificationContracts.UpdateNotification.Success)
                } else {
                    Result.Failure(value.code.mapToError())
                }
            }
            is Result.Failure -> Result.Failure(
                when (val error = result.error) {
                    is ApiError.Exception -> Error.Failure
                    is ApiError.ConnectionError -> Error.Network.ConnectionFailed
                    is ApiError.Unauthorized -> Error.Unauthorized
                    // a required reset is reported like a missing authorization
                    is ApiError.ResetRequired -> Error.Unauthorized
                    is ApiError.BadRequest -> Error.Data.BadRequest
                    is ApiError.BadResponse -> Error.Network.ServerError
                    is ApiError.Code -> error.code.mapToError()
                },
            )
        }
    }
}
