/*
 * Gives callers one suspending call that fetches the news list from the API.
 */
package de.tortanix.news.data.api

import de.tortanix.api.ApiClient
import de.tortanix.api.ApiError
import de.tortanix.api.RouteImpl
import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.data.Result
import de.tortanix.news.data.api.dto.NewsDto
import de.tortanix.news.data.api.endpoint.GetNews

import javax.inject.Inject

class NewsApi @Inject constructor(apiClient: ApiClient) : RouteImpl(apiClient) {
    /**
     * A new GetNews is built for each call, so it uses its default query and its result is
     * returned unchanged.
     */
    suspend fun getNews(): Result<ListResponseDto<NewsDto>, ApiError> = GetNews(apiClient).execute()
}
