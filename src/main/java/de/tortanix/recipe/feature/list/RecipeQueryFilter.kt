/*
 * Filters recipes by a search query matched against each recipe's name or teaser. getModifier
 * wraps an instance's invoke() into a reusable list function.
 */
package de.tortanix.recipe.feature.list

import de.tortanix.data.filter.QueryFilter
import de.tortanix.data.filter.hasMatchIn
import de.tortanix.recipe.domain.model.Recipe

class RecipeQueryFilter(query: String) : QueryFilter<Recipe>(query) {
    override fun filter(list: List<Recipe>, query: String) =
        list.filter { recipe ->
            query.hasMatchIn(recipe.name, recipe.teaser)
        }

    companion object {
        fun getModifier(
            query: String
        ): (List<Recipe>) -> List<Recipe> = RecipeQueryFilter(query).invoke()
    }
}
