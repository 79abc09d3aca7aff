/*
 * Join table linking lists to categories; the composite key rejects duplicate pairs.
 */
package de.tortanix.shoppinglist.data.db.entity

import androidx.room.Entity

@Entity(primaryKeys = ["listId", "categoryId"])
data class ShoppingListHasCategoryEntity(
    val listId: String,
    val categoryId: String,
)
