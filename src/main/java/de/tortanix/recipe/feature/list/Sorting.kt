/*
 * Supplies name-based orderings for recipes. Ascending and descending are offered, and any other
 * order passes the list through unchanged.
 */
package de.tortanix.recipe.feature.list

import de.tortanix.recipe.domain.model.Recipe
import de.tortanix.whitelabel.domain.model.SortingOrder
import de.tortanix.whitelabel.domain.model.SortingOrder.NAME_ASC
import de.tortanix.whitelabel.domain.model.SortingOrder.NAME_DESC

object Sorting : de.tortanix.whitelabel.data.util.Sorting<Recipe> {
    override val options = listOf(NAME_ASC, NAME_DESC)

    /**
     * Any order other than the two name orders maps to an identity function that returns the same
     * list.
     */
    override fun getModifier(sortingOrder: SortingOrder): (List<Recipe>) -> List<Recipe> =
        when (sortingOrder) {
            NAME_ASC -> ::sortedByNameAsc
            NAME_DESC -> ::sortedByNameDesc
            else -> { list -> list }
        }

    /**
     * The natural String order compares character codes, so "Zebra" sorts before "apple".
     */
    private fun sortedByNameAsc(list: List<Recipe>) = list.sortedBy { it.name }

    private fun sortedByNameDesc(list: List<Recipe>) = list.sortedByDescending { it.name }
}
