/*
 * Describes the authorized GET call that lists the customer's notifications. The base endpoint
 * receives the client and the query parameters, which default to a fresh empty set. These
 * overrides supply the token type, HTTP method, relative path and the list type used to decode the
 * reply.
 */
package de.tortanix.user.data.api.notification.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.QueryParameters
import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.user.data.api.user.dto.NotificationDto
import java.lang.reflect.Type

/**
 * Endpoint to get all user [NotificationDto]s ([Notification]s).
 */
class GetNotifications(
    apiClient: ApiClient,
    queryParameters: QueryParameters = QueryParameters()
): AuthorizationEndpoint<ListResponseDto<NotificationDto>>(
    apiClient, queryParameters = queryParameters
) {

    override val authorization: AuthorizationType = AuthorizationType.ACCESS_TOKEN

    override val method: HttpMethod = HttpMethod.GET
    override val uriPath: String = "api/v2.0/customers/notifications"

    /**
     * Recomputed on every read, it wraps NotificationDto in ListResponseDto so the reply parses as
     * a list rather than a single object.
     */
    override val responseType: Type get() {
        return ListResponseDto.getTypeToken<NotificationDto>()
    }

}
