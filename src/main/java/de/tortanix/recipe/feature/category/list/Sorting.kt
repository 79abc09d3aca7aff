/*
 * Lists the sort orders supported for categories and turns a chosen SortingOrder into a function
 * that sorts categories by name.
 */
package de.tortanix.recipe.feature.category.list

import de.tortanix.recipe.domain.model.Category
import de.tortanix.whitelabel.domain.model.SortingOrder

object Sorting : de.tortanix.whitelabel.data.util.Sorting<Category> {

    override val options = listOf(
        SortingOrder.NAME_ASC,
        SortingOrder.NAME_DESC,
    )

    /**
     * Only the two name orders sort the list; any other SortingOrder returns it unchanged.
     */
    override fun getModifier(sortingOrder: SortingOrder): (List<Category>) -> List<Category> = when (sortingOrder) {
        SortingOrder.NAME_ASC -> { list: List<Category> -> list.sortedByNameAsc() }
        SortingOrder.NAME_DESC -> { list: List<Category> -> list.sortedByNameDesc() }
        else -> { list -> list }
    }

    /**
     * Names are compared as plain Strings, so "Zebra" sorts before "apple".
     */
    private fun List<Category>.sortedByNameAsc() = sortedBy { it.name }

    private fun List<Category>.sortedByNameDesc() = sortedByDescending { it.name }
}
