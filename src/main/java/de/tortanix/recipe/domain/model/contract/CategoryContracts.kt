/*
 * Pairs a category id with a recipe list filter, giving the by-id request to send and the function
 * that later narrows the recipes it returns.
 */
package de.tortanix.recipe.domain.model.contract

import de.tortanix.data.FilterRequest
import de.tortanix.data.RequestById
import de.tortanix.data.withId
import de.tortanix.recipe.domain.model.Recipe

object CategoryContracts {
    class RecipesByCategoryRequest(id: String, listFilter: FilterRequest<*, Recipe>) {
        val request: RequestById = listFilter.withId(id)
        val filter: (List<Recipe>) -> List<Recipe> = listFilter.filterBy as (List<Recipe>) -> List<Recipe>
    }
}
