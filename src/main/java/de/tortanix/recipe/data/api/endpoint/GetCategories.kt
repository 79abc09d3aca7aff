/*
 * Describes a GET request for the recipe category list, with the body parsed as a ListResponseDto
 * of CategoryDto by way of AuthorizationEndpoint.
 */
package de.tortanix.recipe.data.api.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.QueryParameters
import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.recipe.data.api.dto.CategoryDto
import java.lang.reflect.Type

internal class GetCategories(
        apiClient: ApiClient,
        queryParameters: QueryParameters = QueryParameters().page(page = 1, perPage = Int.MAX_VALUE)
) : AuthorizationEndpoint<ListResponseDto<CategoryDto>>(apiClient, queryParameters = queryParameters) {

    override val authorization: AuthorizationType = AuthorizationType.FLEXIBLE

    override val method: HttpMethod = HttpMethod.GET

    override val uriPath: String = "api/v3.0/recipes/categories"

    override val responseType: Type
        get() = object : TypeToken<ListResponseDto<CategoryDto>>() {}.type
}
