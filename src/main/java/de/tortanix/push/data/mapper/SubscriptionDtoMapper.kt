/*
 * Builds the domain subscription request from the id in a create-push response and the given push
 * token.
 */
package de.tortanix.push.data.mapper

import de.tortanix.push.data.api.dto.CreatePushResponseDto
import de.tortanix.push.domain.model.SubscriptionContracts

internal object SubscriptionDtoMapper {

    fun CreatePushResponseDto.mapToSubscriptionRequest(token: String): SubscriptionContracts.Request {
        return SubscriptionContracts.Request(token = token, id = id)
    }
}
