/*
 * Describes an authorized POST that issues a card under the given card program and parses the
 * reply as a CardResponseDto.
 */
package de.tortanix.wallet.data.api.card.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.dto.request.ApiRequestDto
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.data.serialization.Json
import de.tortanix.wallet.data.api.card.CardApi
import de.tortanix.wallet.data.api.card.dto.CardResponseDto

import java.lang.reflect.Type
import java.time.Duration

class IssueCard(
    apiClient: ApiClient,
    cardProgramId: String
): AuthorizationEndpoint<CardResponseDto>(
    apiClient = apiClient,
    request = ApiRequestDto()
) {

    /**
     * Bound at construction, so each instance targets one card program.
     */
    override val uriPath: String = "api/v2.0/card-programs/${cardProgramId}/issue-card"
    override val method: HttpMethod
        get() = HttpMethod.POST

    override val authorization: AuthorizationType
        get() = AuthorizationType.FLEXIBLE

    override val responseType: Type
        get() = Json.getTypeToken<CardResponseDto>()
    override val timeout: Duration = CardApi.timeout
}
