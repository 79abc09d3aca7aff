/*
 * Room table of shopping lists, keyed by a string id, with a name, an optional description, an
 * archive flag and a creation time.
 */
package de.tortanix.shoppinglist.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import de.tortanix.data.db.entity.DbEntity
import java.time.LocalDateTime

@Entity
data class ShoppingListEntity(
    @PrimaryKey
    val id: String,
    val name: String,
    val description: String?,
    val archived: Boolean,
    val created: LocalDateTime,
) : DbEntity()
