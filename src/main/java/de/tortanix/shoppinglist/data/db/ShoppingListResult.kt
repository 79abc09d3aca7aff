/*
 * Bundles a shopping list row with the category whose categoryId equals the list's
 * displayCategory; category is null when no such row exists.
 */
package de.tortanix.shoppinglist.data.db

import androidx.room.Embedded
import androidx.room.Relation
import de.tortanix.shoppinglist.data.db.entity.ShoppingListCategoryEntity
import de.tortanix.shoppinglist.data.db.entity.ShoppingListEntity

data class ShoppingListResult(
    @Embedded
    val list: ShoppingListEntity,

    @Relation(
        parentColumn = "displayCategory",
        entityColumn = "categoryId",
    )
    val category: ShoppingListCategoryEntity?
)
