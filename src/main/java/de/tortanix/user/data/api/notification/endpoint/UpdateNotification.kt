/*
 * Describes the authorized PATCH call for one notification. The request DTO goes to the base
 * endpoint and also fixes the target path through its id, while the reply decodes as a single
 * UpdateNotificationResponseDto.
 */
package de.tortanix.user.data.api.notification.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.data.serialization.Json
import de.tortanix.user.data.api.notification.dto.UpdateNotificationRequestDto
import de.tortanix.user.data.api.notification.dto.UpdateNotificationResponseDto
import java.lang.reflect.Type

/**
 * Endpoint to update a [NotificationDto].
 */
class UpdateNotification(
    apiClient: ApiClient,
    request: UpdateNotificationRequestDto
): AuthorizationEndpoint<UpdateNotificationResponseDto>(apiClient, request) {

    override val authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN

    override val method: HttpMethod = HttpMethod.PATCH
    /**
     * Built once at construction from request.id, so targeting a different notification needs a
     * new endpoint instance.
     */
    override val uriPath: String = "api/v2.0/customers/notifications/${request.id}"

    override val responseType: Type get() {
        return Json.getTypeToken<UpdateNotificationResponseDto>()
    }

}
