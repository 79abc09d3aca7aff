/*
 * Describes an authorized POST that sends a TransferBalanceRequestDto, carrying amount and
 * recipient, to a card's path and parses the reply as a CardResponseDto.
 */
package de.tortanix.wallet.data.api.card.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.data.serialization.Json
import de.tortanix.wallet.data.api.card.CardApi
import de.tortanix.wallet.data.api.card.dto.CardResponseDto
import de.tortanix.wallet.data.api.card.dto.TransferBalanceRequestDto

import java.lang.reflect.Type
import java.time.Duration

class TransferBalance(
    apiClient: ApiClient,
    request: TransferBalanceRequestDto
): AuthorizationEndpoint<CardResponseDto>(
    apiClient = apiClient,
    request = request
) {

    /**
     * This is the bare card path used by GetCard and SetCardHolder, with no transfer suffix, so
     * only POST tells this call apart from their GET and PUT.
     */
    override val uriPath: String = "api/v2.0/cards/${request.cardNumber}"
    override val method: HttpMethod
        get() = HttpMethod.POST

    override val authorization: AuthorizationType
        get() = AuthorizationType.FLEXIBLE

    override val responseType: Type
        get() = Json.getTypeToken<CardResponseDto>()
    override val timeout: Duration = CardApi.timeout
}
