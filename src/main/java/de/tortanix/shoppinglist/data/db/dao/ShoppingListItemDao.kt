/*
 * Room data access for shopping-list items and their reference rows. Reads return
 * ShoppingListItemResult objects. Writes go through the protected insert helpers with REPLACE, so
 * inserting an existing id overwrites that row, and update is simply insert. updateAll clears a
 * list and refills it inside one transaction.
 */
package de.tortanix.shoppinglist.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import de.tortanix.shoppinglist.data.db.ShoppingListItemResult
import de.tortanix.shoppinglist.data.db.entity.ShoppingListItemEntity
import de.tortanix.shoppinglist.data.db.entity.ShoppingListItemHasReferenceEntity

@Dao
abstract class ShoppingListItemDao {

    /**
     * Transaction makes Room load the item row and any related rows for ShoppingListItemResult
     * within one transaction.
     */
    @Transaction
    @Query("SELECT * FROM ShoppingListItemEntity WHERE id = :itemId")
    abstract suspend fun getById(itemId: String): ShoppingListItemResult?

    @Transaction
    @Query("SELECT * FROM ShoppingListItemEntity WHERE listId = :listId")
    abstract suspend fun getAllByListId(listId: String): List<ShoppingListItemResult>

    /**
     * The item and its references are written in one transaction, so a failure in either write
     * keeps neither.
     */
    @Transaction
    open suspend fun insert(
        item: ShoppingListItemEntity,
        references: List<ShoppingListItemHasReferenceEntity>,
    ) {
        insertEntity(item)
        insertItemReferences(references)
    }

    open suspend fun insert(
        items: List<ShoppingListItemEntity>,
        references: List<ShoppingListItemHasReferenceEntity>,
    ) {
        // Each item is inserted with the whole references list, so those rows are written once per
        // item, and REPLACE turns the repeats into overwrites. This method has no transaction of
        // its own, so a mid-loop failure keeps earlier items unless the caller wraps it, as
        // updateAll does.
        items.forEach {
            insert(
                item = it,
                references = references,
            )
        }
    }

    open suspend fun update(
        item: ShoppingListItemEntity,
        references: List<ShoppingListItemHasReferenceEntity>,
    ) = insert(
        item = item,
        references = references,
    )

    // Replaces all items of the list with the given ones
    @Transaction
    open suspend fun updateAll(
        listId: String,
        items: List<ShoppingListItemEntity>,
        references: List<ShoppingListItemHasReferenceEntity>,
    ) {
        // Deleting first removes items missing from the new list, and with an empty list the early
        // return leaves the list with no items.
        deleteByListId(listId)
        if (items.isEmpty()) return
        insert(
            items = items,
            references = references,
        )
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertEntity(item: ShoppingListItemEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertItemReferences(
        references: List<ShoppingListItemHasReferenceEntity>,
    )

    @Query("DELETE FROM ShoppingListItemEntity WHERE id = :itemId")
    abstract suspend fun deleteById(itemId: String)

    @Query("DELETE FROM ShoppingListItemEntity WHERE listId = :listId")
    abstract suspend fun deleteByListId(listId: String)
}
