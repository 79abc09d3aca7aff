/*
 * Declares Room access to the shopping_list table and returns each list joined with its display
 * category as a ShoppingListResult. A list and its category link are written together in one
 * transaction, and the link insert replaces any row with the same key. lastModified gives the
 * newest modified value, or null when the table is empty.
 */
package de.tortanix.shoppinglist.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import de.tortanix.shoppinglist.data.db.ShoppingListResult
import de.tortanix.shoppinglist.data.db.entity.ShoppingListEntity
import de.tortanix.shoppinglist.data.db.entity.ShoppingListHasCategoryEntity

@Dao
abstract class ShoppingListDao {

    @Upsert
    abstract suspend fun upsert(list: ShoppingListEntity)

    /**
     * REPLACE deletes a conflicting link row and then inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertCategory(relation: ShoppingListHasCategoryEntity)

    // Stores the list first, then its category link.
    @Transaction
    open suspend fun upsert(list: ShoppingListEntity, category: ShoppingListHasCategoryEntity) {
        upsert(list)
        insertCategory(category)
    }

    @Transaction
    open suspend fun update(list: ShoppingListEntity) = upsert(list)

    /**
     * Room loads the category relation with a second query, and the transaction keeps both reads
     * on one snapshot.
     */
    @Transaction
    @Query("SELECT * FROM shopping_list")
    abstract suspend fun getAll(): List<ShoppingListResult>

    /**
     * Matches the list id exactly, so at most one row is returned.
     */
    @Transaction
    @Query("SELECT * FROM shopping_list WHERE listId = :listId")
    abstract suspend fun getById(listId: String): ShoppingListResult?

    @Query("SELECT MAX(modified) FROM shopping_list")
    abstract suspend fun lastModified(): Long?

    @Query("DELETE FROM shopping_list")
    abstract suspend fun deleteAll()

    @Query("DELETE FROM shopping_list WHERE listId = :listId")
    abstract suspend fun deleteById(listId: String)
}
