/*
 * Bundles one item row with all reference rows that share its itemId, which Room loads through the
 * relation; an item without references gets an empty list.
 */
package de.tortanix.shoppinglist.data.db

import androidx.room.Embedded
import androidx.room.Relation
import de.tortanix.shoppinglist.data.db.entity.ShoppingListItemEntity
import de.tortanix.shoppinglist.data.db.entity.ShoppingListItemHasReferenceEntity

data class ShoppingListItemResult(
    @Embedded
    val item: ShoppingListItemEntity,

    @Relation(
        parentColumn = "itemId",
        entityColumn = "itemId",
    )
    val references: List<ShoppingListItemHasReferenceEntity>
)
