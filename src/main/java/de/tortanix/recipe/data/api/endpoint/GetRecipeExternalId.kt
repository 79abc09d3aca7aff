/*
 * Fetches a single recipe by its external id rather than its own id, using the xid path segment,
 * and reads the response as RecipeResponseDto, the same shape GetRecipe uses.
 */
package de.tortanix.recipe.data.api.endpoint

import com.google.gson.reflect.TypeToken
import de.tortanix.api.ApiClient
import de.tortanix.api.internal.data.AuthorizationType
import de.tortanix.api.internal.endpoint.AuthorizationEndpoint
import de.tortanix.api.internal.net.HttpMethod
import de.tortanix.recipe.data.api.dto.RecipeResponseDto
import java.lang.reflect.Type

internal class GetRecipeExternalId(
        apiClient: ApiClient,
        externalId: String,
) : AuthorizationEndpoint<RecipeResponseDto>(apiClient) {

    override val authorization: AuthorizationType = AuthorizationType.FLEXIBLE

    override val method: HttpMethod = HttpMethod.GET

    /**
     * The external id is inserted as given, so its value becomes the path segment after xid.
     */
    override val uriPath: String = "api/v3.0/recipes/xid/$externalId"

    override val responseType: Type
        get() = object : TypeToken<RecipeResponseDto>() {}.type
}
