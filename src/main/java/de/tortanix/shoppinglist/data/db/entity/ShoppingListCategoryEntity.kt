package de.tortanix.shoppinglist.data.db.entity

import de.tortanix.data.db.entity.DbEntity

/**
 * One shopping list category; id is stored in the categoryId column.
 */
data class ShoppingListCategoryEntity(
    val id: String,
    val name: String,
) : DbEntity()
