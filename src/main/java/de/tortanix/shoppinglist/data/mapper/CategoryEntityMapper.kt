/*
 * Converts a stored category entity back into a domain Category, copying id and name.
 */
package de.tortanix.shoppinglist.data.mapper

import de.tortanix.shoppinglist.data.db.entity.ShoppingListCategoryEntity
import de.tortanix.shoppinglist.domain.model.Category

object CategoryEntityMapper {

    fun ShoppingListCategoryEntity.mapToCategory() = Category(
        id = id,
        name = name,
    )
}
