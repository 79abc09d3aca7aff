package de.tortanix.merchant.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import de.tortanix.merchant.data.db.entity.StoreCategoryEntity

@Dao
abstract class StoreCategoryDao {

    // Removes categories missing from the given list, then upserts the rest
    @Transaction
    open suspend fun updateAll(categories: List<StoreCategoryEntity>) {
        // An empty list keeps no ids, so every category is deleted before the upsert.
        deleteAllExceptWithIds(categories.map { it.id })
        upsertCategoryEntityList(categories)
    }

    @Upsert
    protected abstract suspend fun upsertCategoryEntityList(list: List<StoreCategoryEntity>)

    @Query("SELECT * FROM store_category")
    abstract suspend fun getAll(): List<StoreCategoryEntity>

    /**
     * Null when the table is empty.
     */
    @Query("SELECT MIN(modified) FROM store_category")
    abstract suspend fun lastModified(): Long?

    @Query("SELECT modified FROM store_category WHERE categoryId = :id")
    abstract suspend fun lastModifiedById(id: String): Long?

    @Query("DELETE FROM store_category")
    abstract suspend fun deleteAll()

    @Query("DELETE FROM store_category WHERE categoryId NOT IN (:categoryIds)")
    protected abstract suspend fun deleteAllExceptWithIds(categoryIds: List<String>)
}
