/*
 * Defines the authorized GET request for the news list. The response is parsed as a list wrapper
 * of NewsDto.
 */
package de.tortanix.news.data.api.endpoint

import com.google.gson.reflect.TypeToken

import de.tortanix.api.ApiClient
import de.tortanix.api.QueryParameters
import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.news.data.api.dto.NewsDto

import java.lang.reflect.Type

/**
 * The default query asks for page 1 with Int.MAX_VALUE items per page, so one request covers the
 * whole list.
 */
class GetNews(
    apiClient: ApiClient,
    queryParameters: QueryParameters = QueryParameters().page(page = 1, perPage = Int.MAX_VALUE)
) : AuthorizationEndpoint<ListResponseDto<NewsDto>>(apiClient, queryParameters = queryParameters) {

    override val authorization = AuthorizationType.FLEXIBLE

    override val method = HttpMethod.GET
    override val uriPath: String
        get() = "api/v2.0/news"

    /**
     * TypeToken keeps the generic argument that a plain class literal loses to erasure.
     */
    override val responseType: Type
        get() = object : TypeToken<ListResponseDto<NewsDto>>() {}.type
}
