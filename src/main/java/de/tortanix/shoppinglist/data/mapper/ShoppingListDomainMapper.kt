/*
 * Converts domain ShoppingLists into list entities field by field. The category is not copied into
 * the entity.
 */
package de.tortanix.shoppinglist.data.mapper

import de.tortanix.shoppinglist.data.db.entity.ShoppingListEntity
import de.tortanix.shoppinglist.domain.model.ShoppingList

internal object ShoppingListDomainMapper {

    fun List<ShoppingList>.mapShoppingListToEntityList() = map { it.mapShoppingListToEntity() }

    fun ShoppingList.mapShoppingListToEntity() = ShoppingListEntity(
        id = id,
        name = name,
        description = description,
        archived = archived,
        created = created,
    )
}
