/*
 * Describes a GET request for a single recipe, with the recipe id placed in the path and the body
 * read as RecipeResponseDto.
 */
package de.tortanix.recipe.data.api.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.recipe.data.api.dto.RecipeResponseDto
import java.lang.reflect.Type

internal class GetRecipe(
        apiClient: ApiClient,
        recipeId: String,
) : AuthorizationEndpoint<RecipeResponseDto>(apiClient) {

    override val authorization: AuthorizationType = AuthorizationType.FLEXIBLE

    override val method: HttpMethod = HttpMethod.GET

    override val uriPath: String = "api/v3.0/recipes/$recipeId"

    /**
     * The Gson TypeToken gives the Type that the response is parsed into, and a new token is built
     * on each read.
     */
    override val responseType: Type
        get() = object : TypeToken<RecipeResponseDto>() {}.type
}
