/*
 * Rebuilds domain ShoppingLists from query results that pair a list entity with an optional
 * category entity. The category is converted through CategoryEntityMapper before it is attached.
 */
package de.tortanix.shoppinglist.data.mapper

import de.tortanix.shoppinglist.data.db.ShoppingListResult
import de.tortanix.shoppinglist.data.db.entity.ShoppingListEntity
import de.tortanix.shoppinglist.data.mapper.CategoryEntityMapper.mapToCategory
import de.tortanix.shoppinglist.domain.model.Category
import de.tortanix.shoppinglist.domain.model.ShoppingList

internal object ShoppingListEntityMapper {

    fun List<ShoppingListResult>.mapToShoppingListList() = map { it.mapToShoppingList() }

    /**
     * A result without a category gives a ShoppingList whose category is null.
     */
    fun ShoppingListResult.mapToShoppingList() = list.mapToShoppingList(category?.mapToCategory())

    fun ShoppingListEntity.mapToShoppingList(category: Category?) = ShoppingList(
        id = id,
        name = name,
        description = description,
        archived = archived,
        category = category,
        created = created,
    )
}
