/*
 * Checks that the modifier from CategorySorting.getModifier sorts categories by name in ascending
 * or descending order, and returns the list unchanged for SortingOrder.DEFAULT.
 */
package de.tortanix.recipe

import de.tortanix.recipe.domain.model.Category
import de.tortanix.recipe.feature.category.list.Sorting as CategorySorting
import de.tortanix.whitelabel.domain.model.SortingOrder
import org.junit.Assert.assertEquals
import org.junit.Test

class RecipeSortingTest {

    /**
     * The loaded order is Soups, Cakes, Salads, which matches neither sorted result; the DEFAULT
     * check compares whole Category objects.
     */
    private val categories = listOf(Category("2", "Soups", null, null), Category("1", "Cakes", null, null), Category("3", "Salads", null, null))

    @Test
    fun categoriesFollowTheChosenOrder() {
        assertEquals(listOf("Cakes", "Salads", "Soups"), CategorySorting.getModifier(SortingOrder.NAME_ASC)(categories).map { it.name })
        assertEquals(listOf("Soups", "Salads", "Cakes"), CategorySorting.getModifier(SortingOrder.NAME_DESC)(categories).map { it.name })
        // An order the screen does not offer keeps the loaded order.
        assertEquals(categories, CategorySorting.getModifier(SortingOrder.DEFAULT)(categories))
    }
}
