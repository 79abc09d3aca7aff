/*
 * Offers only the DEFAULT sorting order, and every order maps to an identity modifier that leaves
 * the item list unchanged.
 */
package de.tortanix.shoppinglist.feature.item.list

import de.tortanix.shoppinglist.domain.model.Item
import de.tortanix.whitelabel.domain.model.SortingOrder

object Sorting : de.tortanix.whitelabel.data.util.Sorting<Item> {

    override val options = listOf(SortingOrder.DEFAULT)

    override fun getModifier(sortingOrder: SortingOrder): (List<Item>) -> List<Item> {
        return { it }
    }
}
