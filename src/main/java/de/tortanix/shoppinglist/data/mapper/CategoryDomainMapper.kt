/*
 * Converts a domain Category into a category database entity, copying id and name unchanged.
 */
package de.tortanix.shoppinglist.data.mapper

import de.tortanix.shoppinglist.data.db.entity.ShoppingListCategoryEntity
import de.tortanix.shoppinglist.domain.model.Category

internal object CategoryDomainMapper {

    fun Category.mapToEntity() = ShoppingListCategoryEntity(
        id = id,
        name = name,
    )
}
