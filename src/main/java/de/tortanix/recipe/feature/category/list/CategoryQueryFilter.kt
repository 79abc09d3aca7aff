/*
 * Keeps only the categories whose name matches a search query, in their original order.
 */
package de.tortanix.recipe.feature.category.list

import de.tortanix.data.filter.QueryFilter
import de.tortanix.data.filter.hasMatchIn
import de.tortanix.recipe.domain.model.Category

class CategoryQueryFilter(query: String) : QueryFilter<Category>(query) {

    override fun filter(list: List<Category>, query: String) = list
        .filter { query.hasMatchIn(it.name) }

    companion object {

        /**
         * Creates a filter for the query and returns the function that its inherited invoke
         * yields.
         */
        fun getModifier(query: String): (List<Category>) -> List<Category> =
            CategoryQueryFilter(query).invoke()
    }
}
