/*
 * Room row for one shopping-list item, tied to its list by listId, which the item DAO uses to
 * fetch or bulk-delete all items of a list.
 */
package de.tortanix.shoppinglist.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import de.tortanix.data.db.entity.DbEntity
import java.time.LocalDateTime

@Entity
data class ShoppingListItemEntity(
    @PrimaryKey
    val id: String,
    val listId: String,
    val name: String,
    val prefix: String?,
    val amount: Double?,
    val remarks: String?,
    val type: Int?,
    val position: Int,
    val isChecked: Boolean,
    val isArchived: Boolean,
    val added: LocalDateTime,
) : DbEntity()
