/*
 * Exposes two suspend calls for notifications. Each builds a new endpoint object over the shared
 * ApiClient and returns its execute result as a Result whose failure side is ApiError.
 */
package de.tortanix.user.data.api.notification

import de.tortanix.api.ApiClient
import de.tortanix.api.ApiError
import de.tortanix.api.RouteImpl
import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.data.Result
import de.tortanix.user.data.api.notification.dto.UpdateNotificationRequestDto
import de.tortanix.user.data.api.notification.dto.UpdateNotificationResponseDto
import de.tortanix.user.data.api.notification.endpoint.GetNotifications
import de.tortanix.user.data.api.notification.endpoint.UpdateNotification
import de.tortanix.user.data.api.user.dto.NotificationDto
import javax.inject.Inject

/**
 * The methods below use apiClient, which resolves to the property from RouteImpl because the
 * constructor parameter is not declared as a val.
 */
class NotificationApi @Inject constructor(apiClient: ApiClient) : RouteImpl(apiClient) {
    suspend fun getNotifications(): Result<ListResponseDto<NotificationDto>, ApiError> = GetNotifications(apiClient).execute()

    suspend fun update(request: UpdateNotificationRequestDto): Result<UpdateNotificationResponseDto, ApiError> = UpdateNotification(apiClient, request).execute()
}
