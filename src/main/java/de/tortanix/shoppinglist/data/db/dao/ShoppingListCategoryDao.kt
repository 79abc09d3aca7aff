/*
 * Declares Room access to the shopping_list_category table: upserting a category, reading all
 * categories or one by id, and deleting all or one. Room generates the implementation, which wraps
 * update in a transaction around upsert.
 */
package de.tortanix.shoppinglist.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import de.tortanix.shoppinglist.data.db.entity.ShoppingListCategoryEntity

@Dao
abstract class ShoppingListCategoryDao {
    @Upsert
    abstract suspend fun upsert(categoryId: ShoppingListCategoryEntity)

    /**
     * Because this delegates to upsert, updating a category that is not stored yet inserts it
     * instead of changing nothing.
     */
    @Transaction
    open suspend fun update(category: ShoppingListCategoryEntity) = upsert(category)

    @Query("SELECT * FROM shopping_list_category")
    abstract suspend fun getAll(): List<ShoppingListCategoryEntity>

    @Query("SELECT * FROM shopping_list_category WHERE categoryId LIKE :categoryId")
    abstract suspend fun getById(categoryId: String): ShoppingListCategoryEntity?

    @Query("DELETE FROM shopping_list_category")
    abstract suspend fun deleteAll()

    @Query("DELETE FROM shopping_list_category WHERE categoryId = :categoryId")
    abstract suspend fun deleteById(categoryId: String)
}
