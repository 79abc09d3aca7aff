/*
 * Base GET request for the recipe list, parsed as a ListResponseDto of RecipeDto; it is open so
 * GetCategoryRecipes and GetFeaturedRecipes reuse its path and response type with their own
 * filters.
 */
package de.tortanix.recipe.data.api.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.QueryParameters
import de.tortanix.api.dto.response.ListResponseDto
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.recipe.data.api.dto.RecipeDto
import java.lang.reflect.Type

internal open class GetRecipes(
    apiClient: ApiClient,
    queryParameters: QueryParameters = QueryParameters(),
) : AuthorizationEndpoint<ListResponseDto<RecipeDto>>(apiClient, queryParameters = queryParameters) {

    override val authorization: AuthorizationType = AuthorizationType.FLEXIBLE

    override val method: HttpMethod = HttpMethod.GET

    override val uriPath: String = "api/v3.0/recipes"

    /**
     * The anonymous TypeToken subclass keeps the RecipeDto type argument that erasure would drop,
     * so Gson can parse the list items.
     */
    override val responseType: Type
        get() = object : TypeToken<ListResponseDto<RecipeDto>>() {}.type
}
