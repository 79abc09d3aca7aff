/*
 * One key-value reference row, linked to its shopping list item by itemId.
 */
package de.tortanix.shoppinglist.data.db.entity

import de.tortanix.data.db.entity.DbEntity

data class ShoppingListItemHasReferenceEntity(
    val itemId: String,
    val key: String,
    val value: String,
) : DbEntity()
