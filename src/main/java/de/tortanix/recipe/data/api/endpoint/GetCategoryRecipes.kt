/*
 * Narrows the recipe list request to one category by adding a categoryId query parameter to
 * GetRecipes.
 */
package de.tortanix.recipe.data.api.endpoint

import de.tortanix.api.ApiClient
import de.tortanix.api.QueryParameters

internal class GetCategoryRecipes(
    apiClient: ApiClient,
    categoryId: String,
) : GetRecipes(apiClient, QueryParameters().put(CATEGORY_ID, categoryId)) {
    companion object {
        private const val CATEGORY_ID = "categoryId"
    }
}
