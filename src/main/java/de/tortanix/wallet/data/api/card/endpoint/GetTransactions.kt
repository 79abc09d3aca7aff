/*
 * Describes an authorized GET for one card's transactions, combining a card-specific path with
 * query parameters and parsing a ListResponseDto of TransactionDto.
 */
package de.tortanix.wallet.data.api.card.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.QueryParameters
import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.wallet.data.api.card.CardApi
import de.tortanix.wallet.data.api.dto.TransactionDto

import java.lang.reflect.Type
import java.time.Duration

class GetTransactions(
    apiClient: ApiClient,
    cardNumber: String,
    queryParameters: QueryParameters = QueryParameters().page(1, Int.MAX_VALUE)
) : AuthorizationEndpoint<ListResponseDto<TransactionDto>>(
    apiClient = apiClient,
    queryParameters = queryParameters
) {

    override val uriPath: String = "api/v2.0/cards/${cardNumber}/transactions"
    override val method: HttpMethod
        get() = HttpMethod.GET

    override val authorization: AuthorizationType
        get() = AuthorizationType.FLEXIBLE

    /**
     * A parameterized type is needed because ListResponseDto's element type is erased at runtime,
     * so a plain class would not tell the parser to build TransactionDto items.
     */
    override val responseType: Type
        get() = ListResponseDto.getTypeToken<TransactionDto>()
    override val timeout: Duration = CardApi.timeout
}
