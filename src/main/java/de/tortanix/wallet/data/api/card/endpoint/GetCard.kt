/*
 * Describes an authorized GET that fetches one card, parsed as a CardResponseDto, with the card
 * number in the path and the timeout shared by the card endpoints.
 */
package de.tortanix.wallet.data.api.card.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.data.serialization.Json
import de.tortanix.wallet.data.api.card.CardApi
import de.tortanix.wallet.data.api.card.dto.CardResponseDto

import java.lang.reflect.Type
import java.time.Duration

@Suppress("MemberVisibilityCanBePrivate")
class GetCard(
    apiClient: ApiClient,
    cardNumber: String
): AuthorizationEndpoint<CardResponseDto>(
    apiClient = apiClient
) {

    /**
     * Built once at construction from the constructor argument, so each instance is bound to a
     * single card.
     */
    override val uriPath: String = "api/v2.0/cards/${cardNumber}"
    override val method: HttpMethod
        get() = HttpMethod.GET

    override val authorization: AuthorizationType
        get() = AuthorizationType.FLEXIBLE

    override val responseType: Type
        get() = Json.getTypeToken<CardResponseDto>()
    override val timeout: Duration = CardApi.timeout
}
