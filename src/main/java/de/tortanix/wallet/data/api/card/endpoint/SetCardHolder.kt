/*
 * Describes an authorized PUT that sends a SetCardHolderRequestDto to a card's path and parses the
 * reply as a CardResponseDto.
 */
package de.tortanix.wallet.data.api.card.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.data.serialization.Json
import de.tortanix.wallet.data.api.card.CardApi
import de.tortanix.wallet.data.api.card.dto.CardResponseDto
import de.tortanix.wallet.data.api.card.dto.SetCardHolderRequestDto

import java.lang.reflect.Type
import java.time.Duration

class SetCardHolder(
    apiClient: ApiClient,
    request: SetCardHolderRequestDto
): AuthorizationEndpoint<CardResponseDto>(
    apiClient = apiClient,
    request = request
) {

    /**
     * The card number is read from the request object rather than a separate argument, so the path
     * cannot name another card than that request.
     */
    override val uriPath: String = "api/v2.0/cards/${request.cardNumber}"
    /**
     * Same path as GetCard and TransferBalance; the HTTP method alone selects the operation.
     */
    override val method: HttpMethod
        get() = HttpMethod.PUT

    override val authorization: AuthorizationType
        get() = AuthorizationType.FLEXIBLE

    override val responseType: Type
        get() = Json.getTypeToken<CardResponseDto>()
    override val timeout: Duration = CardApi.timeout
}
