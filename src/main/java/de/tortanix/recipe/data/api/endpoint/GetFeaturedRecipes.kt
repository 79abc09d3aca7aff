/*
 * Narrows the recipe list request to featured recipes by adding featured=true to the GetRecipes
 * query parameters.
 */
package de.tortanix.recipe.data.api.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.QueryParameters

internal class GetFeaturedRecipes(
        apiClient: ApiClient,
) : GetRecipes(apiClient, QueryParameters().put(FEATURED, "true")) {

    companion object {
        private const val FEATURED = "featured"
    }
}
