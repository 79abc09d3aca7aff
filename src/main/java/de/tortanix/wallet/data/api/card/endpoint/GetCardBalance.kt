/*
 * Describes an authorized GET for one card's balance, parsed as a CardBalanceResponseDto; it
 * differs from GetCard only in the balance suffix on the path and the response type.
 */
package de.tortanix.wallet.data.api.card.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.data.serialization.Json
import de.tortanix.wallet.data.api.card.CardApi
import de.tortanix.wallet.data.api.card.dto.CardBalanceResponseDto

import java.lang.reflect.Type
import java.time.Duration

class GetCardBalance(
        apiClient: ApiClient,
        cardNumber: String
) : AuthorizationEndpoint<CardBalanceResponseDto>(
        apiClient = apiClient,
) {

    override val uriPath: String = "api/v2.0/cards/${cardNumber}/balance"
    override val method: HttpMethod
        get() = HttpMethod.GET

    override val authorization: AuthorizationType
        get() = AuthorizationType.FLEXIBLE

    /**
     * Computed again on each read, unlike uriPath and timeout, which are fixed when the object is
     * created.
     */
    override val responseType: Type
        get() = Json.getTypeToken<CardBalanceResponseDto>()
    override val timeout: Duration = CardApi.timeout
}
