/*
 * Describes an authorized GET that lists card programs, parsed as a ListResponseDto of
 * CardProgramDto; besides the client, its only input is the query parameters handed to the base
 * class.
 */
package de.tortanix.wallet.data.api.card.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.QueryParameters
import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.wallet.data.api.card.CardApi
import de.tortanix.wallet.data.api.dto.CardProgramDto

import java.lang.reflect.Type
import java.time.Duration

class GetCardPrograms(
    apiClient: ApiClient,
    queryParameters: QueryParameters = QueryParameters().page(1, Int.MAX_VALUE)
) : AuthorizationEndpoint<ListResponseDto<CardProgramDto>>(
    apiClient = apiClient,
    queryParameters = queryParameters
) {

    override val uriPath: String = "api/v2.0/card-programs"
    override val method: HttpMethod
        get() = HttpMethod.GET

    override val authorization: AuthorizationType
        get() = AuthorizationType.FLEXIBLE

    /**
     * The element type is passed in explicitly so the list type keeps it despite generic erasure.
     */
    override val responseType: Type
        get() = ListResponseDto.getTypeToken<CardProgramDto>()
    override val timeout: Duration = CardApi.timeout
}
