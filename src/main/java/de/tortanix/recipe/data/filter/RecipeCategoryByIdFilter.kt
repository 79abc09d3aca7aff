/*
 * Finds the first category whose id matches, ignoring case, and hands it out as a function over a
 * category list.
 */
package de.tortanix.recipe.data.filter

import de.tortanix.data.filter.ItemFilter
import de.tortanix.recipe.domain.model.Category

class RecipeCategoryByIdFilter private constructor(val id: String) :
    ItemFilter<Category>() {

    companion object {
        /**
         * RecipeCategoryByIdFilter("abc") gives a function; call it with a list to get the match.
         */
        operator fun invoke(id: String): (List<Category>) -> Category? =
            RecipeCategoryByIdFilter(id).invoke()
    }

    override fun filter(source: List<Category>): Category? {
        return source.firstOrNull {
            // "ABC" matches "abc"; no match or an empty list gives null.
            it.id.equals(id, ignoreCase = true)
        }
    }
}
