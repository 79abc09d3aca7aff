/*
 * Keeps only the items whose name the query hasMatchIn. getModifier turns a filter for one query
 * into a list-to-list function through the base class's invoke.
 */
package de.tortanix.shoppinglist.feature.item.list

import de.tortanix.data.filter.QueryFilter
import de.tortanix.data.filter.hasMatchIn
import de.tortanix.shoppinglist.domain.model.Item

class ItemQueryFilter(query: String) : QueryFilter<Item>(query) {

    override fun filter(list: List<Item>, query: String): List<Item> {
        return list.filter { item -> query.hasMatchIn(item.name) }
    }

    companion object {
        fun getModifier(query: String): (List<Item>) -> List<Item> {
            return ItemQueryFilter(query).invoke()
        }
    }
}
