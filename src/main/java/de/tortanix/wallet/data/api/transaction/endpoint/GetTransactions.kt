/*
 * Supplies the settings for an authorized GET of the customer's transactions, which the
 * AuthorizationEndpoint base sends with an access token and parses as a ListResponseDto of
 * TransactionDto.
 */
package de.tortanix.wallet.data.api.transaction.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.QueryParameters
import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.wallet.data.api.dto.TransactionDto
import de.tortanix.wallet.data.api.transaction.TransactionApi
import java.lang.reflect.Type

/**
 * The default asks for page 1 with Int.MAX_VALUE as the other page value, and any QueryParameters
 * a caller passes replace it completely.
 */
internal class GetTransactions(
    apiClient: ApiClient,
    queryParameters: QueryParameters = QueryParameters().page(
        1,
        Int.MAX_VALUE
    )
) : AuthorizationEndpoint<ListResponseDto<TransactionDto>>(apiClient, queryParameters = queryParameters) {

    override val authorization = AuthorizationType.ACCESS_TOKEN

    override val method = HttpMethod.GET

    override val uriPath = "api/v2.0/customers/transactions"

    override val timeout = TransactionApi.timeout

    /**
     * The anonymous TypeToken subclass keeps the TransactionDto type argument, which erasure would
     * otherwise drop.
     */
    override val responseType: Type get() = object : TypeToken<ListResponseDto<TransactionDto>>() {}.type
}
